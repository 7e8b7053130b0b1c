package app.settings

/**
 * Module object of the application component for the settings store binding.
 */
class DataStoreModule
