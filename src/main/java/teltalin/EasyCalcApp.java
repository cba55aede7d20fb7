package teltalin;

import java.awt.Window;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The main class of the application.
 */
public class EasyCalcApp extends SingleFrameApplication {

    /**
     * At startup create and show the main frame of the application.
     */
    @Override protected void startup() {
        // The view builds its whole frame in its constructor, so the frame is complete before show
        // makes it visible.
        show(new EasyCalcView(this));
    }

    /**
     * This method is to initialize the specified window by injecting resources.
     * Windows shown in our application come fully initialized from the GUI
     * builder, so this additional configuration is not needed.
     */
    @Override protected void configureWindow(Window root) {
    }

    /**
     * A convenient static getter for the application instance.
     * @return the instance of EasyCalcApp
     */
    public static EasyCalcApp getApplication() {
        // Returns the single instance that launch created; other classes use this to reach the
        // main frame and to show dialogs.
        return Application.getInstance(EasyCalcApp.class);
    }

    /**
     * Main method launching the application.
     */
    public static void main(String[] args) {
        // launch creates the application and runs startup.
        launch(EasyCalcApp.class, args);
    }
}
