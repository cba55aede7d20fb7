/*
 * Builds the calculator's main window: two input fields, four arithmetic buttons, a clear button,
 * an answer field and File/Help menus, with text and tooltips read from the view's resource map.
 * Each arithmetic handler reads both fields as doubles, shows the operator in the symbol label and
 * writes the result, or "INVALID ENTRY", to the read-only answer field. Hovering a button also
 * puts its operator in the symbol label, and clear empties all four text components. The
 * constructor sets up two status-bar timers that a TaskMonitor listener drives as framework tasks
 * start, finish or post messages; the minus button's action returns one such task.
 */
package teltalin;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ActionMap;
import javax.swing.GroupLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.Timer;

import org.jdesktop.application.Action;
import org.jdesktop.application.Application;
import org.jdesktop.application.FrameView;
import org.jdesktop.application.ResourceMap;
import org.jdesktop.application.SingleFrameApplication;
import org.jdesktop.application.Task;
import org.jdesktop.application.TaskMonitor;

/**
 * The application's main frame.
 */
public class EasyCalcView extends FrameView {

    /**
     * Builds the components first, then the status-bar timers and the task listener; every widget
     * is in place before any timer or listener can fire.
     */
    public EasyCalcView(SingleFrameApplication app) {
        super(app);

        initComponents();

        // status bar initialization - message timeout, idle icon and busy animation, etc
        ResourceMap resourceMap = getResourceMap();
        // Delay in milliseconds after which the non-repeating message timer fires once.
        int messageTimeout = resourceMap.getInteger("StatusBar.messageTimeout");
        messageTimer = new Timer(messageTimeout, new ActionListener() {

            public void actionPerformed(ActionEvent e) {
            }
        });
        // With repeats off, each restart in the task listener delays the single firing again
        // rather than scheduling a series.
        messageTimer.setRepeats(false);
        // Interval in milliseconds between steps of the busy animation.
        int busyAnimationRate = resourceMap.getInteger("StatusBar.busyAnimationRate");
        // The busyIcons array already exists here, because field initializers run right after
        // super(app) and before the rest of the constructor.
        for (int i = 0; i < busyIcons.length; i++) {
            // Reads keys "StatusBar.busyIcons[0]" through "StatusBar.busyIcons[14]", one for each
            // of the 15 slots.
            busyIcons[i] = resourceMap.getIcon("StatusBar.busyIcons[" + i + "]");
        }
        busyIconTimer = new Timer(busyAnimationRate, new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Wraps around the array, so with 15 icons the index runs 0, 1, …, 14 and then
                // back to 0.
                busyIconIndex = (busyIconIndex + 1) % busyIcons.length;
            }
        });
        idleIcon = resourceMap.getIcon("StatusBar.idleIcon");

        // connecting action tasks to status bar via TaskMonitor
        TaskMonitor taskMonitor = new TaskMonitor(getApplication().getContext());
        // The monitor follows the application's tasks and reports their lifecycle as property
        // changes, which this listener turns into timer starts and stops.
        taskMonitor.addPropertyChangeListener(new PropertyChangeListener() {

            public void propertyChange(PropertyChangeEvent evt) {
                String propertyName = evt.getPropertyName();
                if ("started".equals(propertyName)) {
                    // A second task starting while the animation runs leaves it alone instead of
                    // resetting it to the first frame.
                    if (!busyIconTimer.isRunning()) {
                        busyIconIndex = 0;
                        busyIconTimer.start();
                    }
                } else if ("done".equals(propertyName)) {
                    // Stops the animation as soon as a task reports done, whatever other tasks
                    // have started.
                    busyIconTimer.stop();
                } else if ("message".equals(propertyName)) {
                    // Restarting instead of starting pushes the single firing back a full timeout
                    // from the latest message.
                    messageTimer.restart();
                }
            }
        });
    }

    /**
     * The button wiring looks this method up as the "minusValues" action; because it returns a
     * Task, the framework runs that task, so each minus click also starts the task lifecycle the
     * status-bar listener watches.
     */
    @Action
    public Task minusValues() {
        return new MinusValuesTask(getApplication());
    }

    /**
     * Background task behind the minus button's action. The subtraction itself is done by
     * minusButtonActionPerformed on the event thread.
     */
    private class MinusValuesTask extends Task<Object, Void> {

        MinusValuesTask(Application app) {
            super(app);
        }

        /**
         * Runs off the event thread and returns null, which is then handed to succeeded.
         */
        @Override
        protected Object doInBackground() {

            return null;
        }

        @Override
        protected void succeeded(Object result) {

        } // gets called on the event dispatching thread
    }

    /**
     * Creates the about box on the first call and reuses it afterwards. It is centred on the main
     * frame only when it is created.
     */
    @Action
    public void showAboutBox() {
        if (aboutBox == null) {
            JFrame mainFrame = EasyCalcApp.getApplication().getMainFrame();
            aboutBox = new EasyCalcAboutBox(mainFrame);
            aboutBox.setLocationRelativeTo(mainFrame);
        }
        EasyCalcApp.getApplication().show(aboutBox);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creates every component before any property or layout call below refers to it.
        mainPanel = new JPanel();
        value1 = new JTextField();
        minusButton = new JButton();
        plusButton = new JButton();
        divideButton = new JButton();
        timesButton = new JButton();
        clearButton = new JButton();
        value2 = new JTextField();
        symbol = new JLabel();
        answerField = new JTextField();
        jLabel1 = new JLabel();
        menuBar = new JMenuBar();
        JMenu fileMenu = new JMenu();
        JMenuItem exitMenuItem = new JMenuItem();
        JMenu helpMenu = new JMenu();
        websiteMenuItem = new JMenuItem();
        JMenuItem aboutMenuItem = new JMenuItem();

        // Equal minimum and maximum sizes pin the panel at 245 by 218 pixels.
        mainPanel.setMaximumSize(new Dimension(245, 218));
        mainPanel.setMinimumSize(new Dimension(245, 218));
        mainPanel.setName("mainPanel"); // NOI18N
        mainPanel.setRequestFocusEnabled(false);

        // Keys are the component name plus a property, such as "value1.text", looked up in the
        // resources for this view class.
        ResourceMap resourceMap = Application.getInstance(EasyCalcApp.class).getContext().getResourceMap(EasyCalcView.class);
        value1.setText(resourceMap.getString("value1.text")); // NOI18N
        value1.setToolTipText(resourceMap.getString("value1.toolTipText")); // NOI18N
        value1.setName("value1"); // NOI18N

        // Passing this binds the @Action methods of this instance, such as minusValues and
        // showAboutBox, under their method names.
        ActionMap actionMap = Application.getInstance(EasyCalcApp.class).getContext().getActionMap(EasyCalcView.class, this);
        // The text and tooltip set after setAction replace any the action supplied, because the
        // later setter wins.
        minusButton.setAction(actionMap.get("minusValues")); // NOI18N
        minusButton.setText(resourceMap.getString("minusButton.text")); // NOI18N
        minusButton.setToolTipText(resourceMap.getString("minusButton.toolTipText")); // NOI18N
        minusButton.setName("minusButton"); // NOI18N
        minusButton.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent evt) {
                minusButtonMouseMoved(evt);
            }
        });
        // The minus button has both an action and this listener, so one click starts
        // MinusValuesTask and also runs the subtraction handler.
        minusButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                minusButtonActionPerformed(evt);
            }
        });

        plusButton.setText(resourceMap.getString("plusButton.text")); // NOI18N
        plusButton.setToolTipText(resourceMap.getString("plusButton.toolTipText")); // NOI18N
        plusButton.setName("plusButton"); // NOI18N
        plusButton.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent evt) {
                plusButtonMouseMoved(evt);
            }
        });
        plusButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                plusButtonActionPerformed(evt);
            }
        });

        divideButton.setText(resourceMap.getString("divideButton.text")); // NOI18N
        divideButton.setToolTipText(resourceMap.getString("divideButton.toolTipText")); // NOI18N
        divideButton.setName("divideButton"); // NOI18N
        divideButton.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent evt) {
                divideButtonMouseMoved(evt);
            }
        });
        divideButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                divideButtonActionPerformed(evt);
            }
        });

        timesButton.setText(resourceMap.getString("timesButton.text")); // NOI18N
        timesButton.setToolTipText(resourceMap.getString("timesButton.toolTipText")); // NOI18N
        timesButton.setName("timesButton"); // NOI18N
        timesButton.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent evt) {
                timesButtonMouseMoved(evt);
            }
        });
        timesButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                timesButtonActionPerformed(evt);
            }
        });

        clearButton.setText(resourceMap.getString("clearButton.text")); // NOI18N
        clearButton.setToolTipText(resourceMap.getString("clearButton.toolTipText")); // NOI18N
        clearButton.setName("clearButton"); // NOI18N
        clearButton.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent evt) {
                clearButtonMouseMoved(evt);
            }
        });
        clearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                clearButtonActionPerformed(evt);
            }
        });

        value2.setToolTipText(resourceMap.getString("value2.toolTipText")); // NOI18N
        value2.setName("value2"); // NOI18N

        symbol.setText(resourceMap.getString("symbol.text")); // NOI18N
        symbol.setName("symbol"); // NOI18N

        // Not editable, so results only ever come from the handlers.
        answerField.setEditable(false);
        answerField.setToolTipText(resourceMap.getString("answerField.toolTipText")); // NOI18N
        answerField.setName("answerField"); // NOI18N

        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        // Horizontally, all buttons are 64 pixels wide and the three fields 88 wide. With a 55
        // pixel left gap, the plus/times and minus/divide pairs sit side by side, and clear is
        // offset a further 34 pixels under them.
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addGap(55, 55, 55)
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addComponent(plusButton, GroupLayout.PREFERRED_SIZE, 64, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(timesButton, GroupLayout.PREFERRED_SIZE, 64, GroupLayout.PREFERRED_SIZE))
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addGap(34, 34, 34)
                        .addComponent(clearButton, GroupLayout.PREFERRED_SIZE, 64, GroupLayout.PREFERRED_SIZE))
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addComponent(minusButton, GroupLayout.PREFERRED_SIZE, 64, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(divideButton, GroupLayout.PREFERRED_SIZE, 64, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(56, Short.MAX_VALUE))
            .addGroup(GroupLayout.Alignment.TRAILING, mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(value1, GroupLayout.PREFERRED_SIZE, 88, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(symbol, GroupLayout.DEFAULT_SIZE, 23, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(value2, GroupLayout.PREFERRED_SIZE, 88, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.TRAILING, mainPanelLayout.createSequentialGroup()
                        .addGap(43, 43, 43)
                        .addComponent(answerField, GroupLayout.PREFERRED_SIZE, 88, GroupLayout.PREFERRED_SIZE)))
                .addGap(16, 16, 16))
        );
        // Vertically, the input row comes first, then 18 pixels down the answer row, then a
        // stretchable gap of at least 24 pixels before three rows of 37 pixel tall buttons.
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(symbol, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE)
                    .addComponent(value2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(value1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(answerField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 24, Short.MAX_VALUE)
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(divideButton, GroupLayout.PREFERRED_SIZE, 37, GroupLayout.PREFERRED_SIZE)
                    .addComponent(minusButton, GroupLayout.PREFERRED_SIZE, 37, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(plusButton, GroupLayout.PREFERRED_SIZE, 37, GroupLayout.PREFERRED_SIZE)
                    .addComponent(timesButton, GroupLayout.PREFERRED_SIZE, 37, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(clearButton, GroupLayout.PREFERRED_SIZE, 37, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        menuBar.setName("menuBar"); // NOI18N

        fileMenu.setText(resourceMap.getString("fileMenu.text")); // NOI18N
        fileMenu.setName("fileMenu"); // NOI18N

        // "quit" comes from the framework's own action map, so the exit item gets its text and
        // behaviour from there.
        exitMenuItem.setAction(actionMap.get("quit")); // NOI18N
        exitMenuItem.setName("exitMenuItem"); // NOI18N
        fileMenu.add(exitMenuItem);

        menuBar.add(fileMenu);

        helpMenu.setText(resourceMap.getString("helpMenu.text")); // NOI18N
        helpMenu.setName("helpMenu"); // NOI18N

        websiteMenuItem.setText(resourceMap.getString("websiteMenuItem.text")); // NOI18N
        websiteMenuItem.setName("websiteMenuItem"); // NOI18N
        websiteMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                websiteMenuItemActionPerformed(evt);
            }
        });
        helpMenu.add(websiteMenuItem);

        aboutMenuItem.setAction(actionMap.get("showAboutBox")); // NOI18N
        aboutMenuItem.setName("aboutMenuItem"); // NOI18N
        helpMenu.add(aboutMenuItem);

        menuBar.add(helpMenu);

        // Hands the panel and menu bar to the frame view; show in the application's startup then
        // displays them.
        setComponent(mainPanel);
        setMenuBar(menuBar);
    }// </editor-fold>//GEN-END:initComponents

    private void minusButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_minusButtonActionPerformed
        // A field that is empty, or whose text Double.parseDouble can't read as a number, gives
        // INVALID ENTRY.
        if(value1.getText().equals("") || value2.getText().equals("")) answerField.setText("INVALID ENTRY");
        else try{
            // Any text parseDouble rejects, including whitespace only, which is not equal to ""
            // and so passes the empty check, throws into the catch below.
            double value1num = Double.parseDouble(value1.getText());
            double value2num = Double.parseDouble(value2.getText());
            
            // Example: "7.5" and "2" give 5.5, shown as "5.5"; "1e3" and "1" give 999.0.
            double answer = value1num - value2num;
            // Concatenating with "" uses the double's default string form, so whole results keep a
            // trailing ".0", such as "5.0".
            String answerString = "" + answer;
            // The operator is set only on success; on INVALID ENTRY the label keeps whatever the
            // last hover or click left there.
            symbol.setText("-");
            
            answerField.setText(answerString); 
        } catch(NumberFormatException e){
            answerField.setText("INVALID ENTRY");
        }
    }//GEN-LAST:event_minusButtonActionPerformed

    /**
     * Same steps as the minus handler, with the field values divided instead.
     */
    private void divideButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_divideButtonActionPerformed
        if(value1.getText().equals("") || value2.getText().equals("")) answerField.setText("INVALID ENTRY");
        else try{
            double value1num = Double.parseDouble(value1.getText());
            double value2num = Double.parseDouble(value2.getText());
            
            // Floating-point division does not throw on zero: "1" and "0" give "Infinity", "-1"
            // and "0" give "-Infinity", and "0" and "0" give "NaN". None of these reach the catch.
            double answer = value1num / value2num;
            String answerString = "" + answer;
            symbol.setText("/");
            
            answerField.setText(answerString);
        } catch(NumberFormatException e){
            answerField.setText("INVALID ENTRY");
        }
    }//GEN-LAST:event_divideButtonActionPerformed

    /**
     * Same steps as the minus handler, with the two values added; "0.1" and "0.2" give
     * "0.30000000000000004" because the sum is a binary double.
     */
    private void plusButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_plusButtonActionPerformed
        if(value1.getText().equals("") || value2.getText().equals("")) answerField.setText("INVALID ENTRY");
        else try{
            double value1num = Double.parseDouble(value1.getText());
            double value2num = Double.parseDouble(value2.getText());
            
            double answer = value1num + value2num;
            String answerString = "" + answer;
            symbol.setText("+");
            
            answerField.setText(answerString);
        } catch(NumberFormatException e){
            answerField.setText("INVALID ENTRY");
        }
    }//GEN-LAST:event_plusButtonActionPerformed

    /**
     * Same steps as the minus handler, with the values multiplied; "3" and "4" give "12.0".
     */
    private void timesButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_timesButtonActionPerformed
        if(value1.getText().equals("") || value2.getText().equals("")) answerField.setText("INVALID ENTRY");
        else try{
            double value1num = Double.parseDouble(value1.getText());
            double value2num = Double.parseDouble(value2.getText());
            
            double answer = value1num * value2num;
            // Very large products print in exponent form, for example "1.0E20".
            String answerString = "" + answer;
            symbol.setText("*");
            
            answerField.setText(answerString);
        } catch(NumberFormatException e){
            answerField.setText("INVALID ENTRY");
        }
        
    }//GEN-LAST:event_timesButtonActionPerformed

    /**
     * Resets both inputs, the answer and the operator label to empty text, which the arithmetic
     * handlers then treat as INVALID ENTRY until new values are typed.
     */
    private void clearButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_clearButtonActionPerformed
        value1.setText("");
        value2.setText("");
        answerField.setText("");
        symbol.setText("");
    }//GEN-LAST:event_clearButtonActionPerformed

    /**
     * Hovering previews the operator in the label before any click; the click handlers set the
     * same symbol again once a result is computed.
     */
    private void minusButtonMouseMoved(MouseEvent evt) {//GEN-FIRST:event_minusButtonMouseMoved
        symbol.setText("-");
    }//GEN-LAST:event_minusButtonMouseMoved

    private void divideButtonMouseMoved(MouseEvent evt) {//GEN-FIRST:event_divideButtonMouseMoved
        symbol.setText("/");
    }//GEN-LAST:event_divideButtonMouseMoved

    private void plusButtonMouseMoved(MouseEvent evt) {//GEN-FIRST:event_plusButtonMouseMoved
        symbol.setText("+");
    }//GEN-LAST:event_plusButtonMouseMoved

    private void timesButtonMouseMoved(MouseEvent evt) {//GEN-FIRST:event_timesButtonMouseMoved
        symbol.setText("*");
    }//GEN-LAST:event_timesButtonMouseMoved

    /**
     * Hovering over clear blanks the operator label, matching what a click on clear does to it.
     */
    private void clearButtonMouseMoved(MouseEvent evt) {//GEN-FIRST:event_clearButtonMouseMoved
        symbol.setText("");
    }//GEN-LAST:event_clearButtonMouseMoved

    /**
     * Passes a fixed address to BareBonesBrowserLaunch.openURL, which is expected to open it in
     * the system browser.
     */
    private void websiteMenuItemActionPerformed(ActionEvent evt) {//GEN-FIRST:event_websiteMenuItemActionPerformed
         BareBonesBrowserLaunch.openURL("http://www.calc-maker.example/");
    }//GEN-LAST:event_websiteMenuItemActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JTextField answerField;
    /**
     * Empties all three text components and the operator label when clicked.
     */
    private JButton clearButton;
    private JButton divideButton;
    /**
     * Label aligned on the baseline of the answer field; its text comes from the "jLabel1.text"
     * resource.
     */
    private JLabel jLabel1;
    private JMenuItem websiteMenuItem;
    private JPanel mainPanel;
    private JMenuBar menuBar;
    private JButton minusButton;
    private JButton plusButton;
    /**
     * Shows the operator between the two inputs, set by hover and by successful calculations.
     */
    private JLabel symbol;
    private JButton timesButton;
    /**
     * First operand, the left side of every operation, so for minus and divide its order relative
     * to value2 matters.
     */
    private JTextField value1;
    private JTextField value2;
    // End of variables declaration//GEN-END:variables
    private final Timer messageTimer;
    /**
     * Runs repeatedly while a task is active and steps busyIconIndex at busyAnimationRate.
     */
    private final Timer busyIconTimer;
    private final Icon idleIcon;
    /**
     * Fixed at 15 slots; the constructor's loop and the modulo in the busy timer both take their
     * bound from this length.
     */
    private final Icon[] busyIcons = new Icon[15];
    /**
     * Reset to 0 each time the animation starts from idle.
     */
    private int busyIconIndex = 0;

    /**
     * Null until the first showAboutBox call, then holds the dialog that later calls reuse.
     */
    private JDialog aboutBox;
}
