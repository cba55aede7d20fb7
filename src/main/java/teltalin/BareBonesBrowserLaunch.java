package teltalin;

import java.awt.Desktop;
import java.net.URI;

import javax.swing.JOptionPane;

/**
 * Opens a web page in the user's default browser: through java.awt.Desktop where the desktop
 * supports browsing, else through the freedesktop opener xdg-open.
 */
public class BareBonesBrowserLaunch {

    /**
     * Desktop browsing is used only where the platform reports BROWSE support; elsewhere the URL
     * goes to xdg-open.
     */
    public static void openURL(String url) {
        try {
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop().browse(new URI(url));
            } else {
                new ProcessBuilder("xdg-open", url).start();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error attempting to launch web browser:\n" + e.getLocalizedMessage());
        }
    }
}
