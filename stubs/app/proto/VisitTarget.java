// Stand-in for the protobuf-lite FieldSet of extensions named VisitTarget by app/proto, as ExtensionFields; only the members called.
package app.proto;

public class VisitTarget extends ExtensionFields {
    public boolean isImmutable;

    public void makeImmutable() {
        isImmutable = true;
    }

    @Override
    public VisitTarget clone() {
        VisitTarget copy = new VisitTarget();
        copy.fields.putAll(fields);
        return copy;
    }
}
