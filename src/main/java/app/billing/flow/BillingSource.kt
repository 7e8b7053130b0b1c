package app.billing.flow

/**
 * What the view model is given for billing; [BillingFeatures] is the app's one source.
 */
interface BillingSource
