package talvovo.android.pixelate

import app.pixelate.ui.InjectableApplication

/**
 * The application: its base builds the application component before onCreate.
 */
class MainApplication : InjectableApplication()
