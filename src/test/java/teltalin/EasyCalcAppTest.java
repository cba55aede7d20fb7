/*
 * Starts the real calculator once through its main method, waits for the main frame to show, and
 * then drives it by component name, as a user would. Lookups and clicks run on the Swing event
 * thread through invokeAndWait. Polling loops wait for things that finish later: the frame
 * appearing, task-monitor events, and a log file written when the website item is used. All tests
 * share a single running application instance, so a test that changes shared state, such as the
 * exit listeners, undoes that change itself.
 */
package teltalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.jdesktop.application.Application;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the real program, launched as main does, and works it through its named components.
 */
public class EasyCalcAppTest {

    /**
     * Set once in launch and shared by every test; the lookup helpers search its main frame.
     */
    private static EasyCalcApp app;

    @BeforeClass
    public static void launch() throws Exception {
        EasyCalcApp.main(new String[0]);
        // main can return before the frame appears, so the tests poll, for about ten seconds at
        // most, until a frame named "mainFrame" is showing.
        waitFor(() -> {
            for (Frame frame : Frame.getFrames()) {
                if ("mainFrame".equals(frame.getName()) && frame.isShowing()) return true;
            }
            return false;
        });
        app = EasyCalcApp.getApplication();
    }

    @Test
    public void calculatesAndRunsTheMinusTask() throws Exception {
        // Task-monitor listeners may fire on another thread while waitFor reads the list from the
        // test thread, so a list that tolerates concurrent reads and writes is used.
        List<String> taskEvents = new CopyOnWriteArrayList<>();
        app.getContext().getTaskMonitor().addPropertyChangeListener(evt -> taskEvents.add(evt.getPropertyName()));
        // Each row gives a button name, the expected answer for 7 and 2, and the expected symbol.
        // For example, divideButton gives 7 / 2 = 3.5.
        String[][] steps = {{"minusButton", "5.0", "-"}, {"plusButton", "9.0", "+"},
                            {"divideButton", "3.5", "/"}, {"timesButton", "14.0", "*"}};
        for (String[] step : steps) {
            onEdt(() -> {
                text("value1").setText("7");
                text("value2").setText("2");
                button(step[0]).doClick();
            });
            // This check runs in a separate event-thread step, so anything the click queued with
            // invokeLater runs first.
            onEdt(() -> {
                assertEquals(step[0], step[1], text("answerField").getText());
                assertEquals(step[0], step[2], label("symbol").getText());
            });
        }
        // Passes only once the task monitor has reported both a "started" and a "done" property
        // change during the clicks above.
        waitFor(() -> taskEvents.contains("started") && taskEvents.contains("done"));

        onEdt(() -> {
            // An empty second operand must produce INVALID ENTRY rather than a number or an
            // exception.
            text("value2").setText("");
            button("plusButton").doClick();
            assertEquals("INVALID ENTRY", text("answerField").getText());
            for (String[] step : steps) {
                text("value2").setText("2");
                button("plusButton").doClick(); // a fresh result, so a stale one can't pass
                text("value2").setText("two");
                button(step[0]).doClick();
                assertEquals(step[0], "INVALID ENTRY", text("answerField").getText());
            }
        });
    }

    @Test
    public void clearEmptiesEveryField() throws Exception {
        onEdt(() -> {
            text("value1").setText("7");
            text("value2").setText("2");
            button("timesButton").doClick();
            button("clearButton").doClick();
            assertEquals("", text("value1").getText());
            assertEquals("", text("value2").getText());
            assertEquals("", text("answerField").getText());
            assertEquals("", label("symbol").getText());
        });
    }

    @Test
    public void hoveringShowsTheOperator() throws Exception {
        String[][] hovers = {{"minusButton", "-"}, {"plusButton", "+"}, {"divideButton", "/"},
                             {"timesButton", "*"}, {"clearButton", ""}};
        onEdt(() -> {
            for (String[] hover : hovers) {
                AbstractButton button = button(hover[0]);
                // A MOUSE_MOVED event at (5, 5), sent straight to the button, drives its hover
                // handling without moving the real pointer. Hovering over clearButton is expected
                // to empty the symbol.
                button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_MOVED, System.currentTimeMillis(), 0, 5, 5, 0, false));
                assertEquals(hover[0], hover[1], label("symbol").getText());
            }
        });
    }

    @Test
    public void exitAsksTheExitListeners() throws Exception {
        AtomicBoolean asked = new AtomicBoolean();
        // Refusing the exit keeps the shared application, and the test JVM, alive, while recording
        // that the exit path asked the listeners.
        Application.ExitListener refuse = new Application.ExitListener() {
            public boolean canExit(EventObject event) {
                asked.set(true);
                return false;
            }

            public void willExit(EventObject event) {
            }
        };
        app.addExitListener(refuse);
        try {
            onEdt(() -> button("exitMenuItem").doClick());
            assertTrue(asked.get());
        } finally {
            // Removal sits in finally so the refusing listener is gone even when the assertion
            // fails.
            app.removeExitListener(refuse);
        }
    }

    @Test
    public void aboutBoxShowsTheTitleAndCloses() throws Exception {
        onEdt(() -> button("aboutMenuItem").doClick());
        onEdt(() -> {
            // findFirst().get() throws if no about box exists, so a menu item that opens nothing
            // fails here.
            Window aboutBox = Arrays.stream(Window.getWindows()).filter(w -> w instanceof EasyCalcAboutBox).findFirst().get();
            assertTrue(aboutBox.isShowing());
            assertEquals("EasyCalc", ((JLabel) find(aboutBox, "appTitleLabel")).getText());
            ((AbstractButton) find(aboutBox, "closeButton")).doClick();
            assertFalse(aboutBox.isShowing());
        });
    }

    @Test
    public void websiteItemOpensTheMakersPage() throws Exception {
        // Deleting the log first keeps a file left by an earlier run from satisfying the wait.
        Path log = Paths.get("/tmp/xdg-open-stub.log");
        Files.deleteIfExists(log);
        // Later, not and wait: where the browser can't start, a modal message dialog holds the click.
        SwingUtilities.invokeLater(() -> button("websiteMenuItem").doClick());
        waitFor(() -> Files.exists(log) && !Files.readString(log).isEmpty());
        // The log must hold exactly the URL followed by one newline, so a second launch or extra
        // arguments would fail the test.
        assertEquals("http://www.calc-maker.example/\n", Files.readString(log));
    }

    private interface Check {
        boolean holds() throws Exception;
    }

    private static void waitFor(Check check) throws Exception {
        // Up to 200 polls 50 ms apart, about ten seconds in all; the final assertTrue checks once
        // more, so a timeout fails with an assertion rather than going on silently.
        for (int i = 0; i < 200 && !check.holds(); i++) {
            Thread.sleep(50);
        }
        assertTrue(check.holds());
    }

    private static void onEdt(Runnable step) throws Exception {
        // An AssertionError thrown inside the step comes back wrapped by invokeAndWait, so it
        // still fails the calling test.
        SwingUtilities.invokeAndWait(step);
    }

    private static Component find(Container container, String name) {
        // A JMenu keeps its items in its popup, not among its own children, so getMenuComponents
        // is needed to reach menu items such as exitMenuItem.
        Component[] children = container instanceof JMenu ? ((JMenu) container).getMenuComponents() : container.getComponents();
        for (Component child : children) {
            if (name.equals(child.getName())) return child;
            if (child instanceof Container) {
                Component found = find((Container) child, name);
                if (found != null) return found;
            }
        }
        // A depth-first search returns the first component with the given name, or null. The typed
        // helpers pass that null on, so a wrong name shows up as a NullPointerException where the
        // result is used.
        return null;
    }

    private static AbstractButton button(String name) {
        return (AbstractButton) find(app.getMainFrame(), name);
    }

    private static JTextField text(String name) {
        return (JTextField) find(app.getMainFrame(), name);
    }

    private static JLabel label(String name) {
        return (JLabel) find(app.getMainFrame(), name);
    }
}
