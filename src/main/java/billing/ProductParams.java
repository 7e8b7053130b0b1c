/*
 * Holds one product identifier in a single public mutable field.
 */
package billing;

public final class ProductParams {

    public String productId;
}
