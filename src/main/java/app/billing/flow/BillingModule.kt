package app.billing.flow

/**
 * Module object of the application component for the billing service binding.
 */
class BillingModule
