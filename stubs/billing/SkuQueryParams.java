// Stand-in for the billing library's SKU-details query parameters; only the members called.
package billing;

import java.util.List;

public final class SkuQueryParams {
    public String skuType;
    public List<String> skuList;
}
