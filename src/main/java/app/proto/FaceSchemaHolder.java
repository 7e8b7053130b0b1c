/*
 * Builds one shared ExtensionDefinition at class load. It is made from the default
 * ContainingMessage and ToolMode instances, an immutable empty list and a MESSAGE-kind
 * ExtensionField.
 */
package app.proto;

import java.util.Collections;
import java.util.List;

public final class FaceSchemaHolder {
    public static final ExtensionDefinition DEFAULT_SCHEMA;

    static {
        ContainingMessage containingMessage = ContainingMessage.getDefaultInstance();
        ToolMode toolMode = ToolMode.getDefaultInstance();
        FieldKind fieldKind = FieldKind.MESSAGE;
        List listEmptyList = Collections.emptyList();
        DEFAULT_SCHEMA = new ExtensionDefinition(containingMessage, listEmptyList, toolMode, new ExtensionField(fieldKind));
    }
}
