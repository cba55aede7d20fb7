/*
 * Builds the application's about dialog from the application framework's resources and actions,
 * and closes it through a framework action. The constructor runs initComponents, which creates
 * every label, fills each one's text from the resource map, binds the button to the closeAboutBox
 * action, lays everything out in two columns and packs the window. Each component gets a name
 * matching its field, which is how the program's tests find the title label and close button.
 */
package teltalin;

import java.awt.Frame;

import javax.swing.ActionMap;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;

import org.jdesktop.application.Action;
import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * The about box: the application's title, version, vendor and homepage.
 */
public class EasyCalcAboutBox extends JDialog {

    /**
     * The parent frame becomes the dialog's owner; all components are built and packed here, so
     * the dialog already has its final size before anyone shows it.
     */
    public EasyCalcAboutBox(Frame parent) {
        super(parent);
        initComponents();
    }

    /**
     * The framework's action map publishes this method under its own name, and initComponents
     * looks the action up by that exact string, so renaming the method without changing the lookup
     * leaves the close button with no action.
     */
    @Action
    public void closeAboutBox() {
        // Disposing releases the window, the same outcome the title-bar close gives because of
        // DISPOSE_ON_CLOSE below.
        dispose();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        closeButton = new JButton();
        appTitleLabel = new JLabel();
        versionLabel = new JLabel();
        appVersionLabel = new JLabel();
        vendorLabel = new JLabel();
        appVendorLabel = new JLabel();
        homepageLabel = new JLabel();
        appHomepageLabel = new JLabel();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // The resource map is keyed to this class, so every text below comes from this dialog's
        // own resources, under keys of the form name plus ".text".
        ResourceMap resourceMap = Application.getInstance(EasyCalcApp.class).getContext().getResourceMap(EasyCalcAboutBox.class);
        setTitle(resourceMap.getString("title")); // NOI18N
        setName("aboutBox"); // NOI18N
        setResizable(false);

        // Passing this instance binds the looked-up actions to this dialog, so closeAboutBox
        // disposes this window and not some other about box.
        ActionMap actionMap = Application.getInstance(EasyCalcApp.class).getContext().getActionMap(EasyCalcAboutBox.class, this);
        // The action comes from the action map looked up above rather than from a listener written
        // here.
        closeButton.setAction(actionMap.get("closeAboutBox")); // NOI18N
        closeButton.setName("closeButton"); // NOI18N

        appTitleLabel.setText(resourceMap.getString("appTitleLabel.text")); // NOI18N
        appTitleLabel.setName("appTitleLabel"); // NOI18N

        versionLabel.setText(resourceMap.getString("versionLabel.text")); // NOI18N
        versionLabel.setName("versionLabel"); // NOI18N

        appVersionLabel.setText(resourceMap.getString("appVersionLabel.text")); // NOI18N
        appVersionLabel.setName("appVersionLabel"); // NOI18N

        vendorLabel.setText(resourceMap.getString("vendorLabel.text")); // NOI18N
        vendorLabel.setName("vendorLabel"); // NOI18N

        appVendorLabel.setText(resourceMap.getString("appVendorLabel.text")); // NOI18N
        appVendorLabel.setName("appVendorLabel"); // NOI18N

        homepageLabel.setText(resourceMap.getString("homepageLabel.text")); // NOI18N
        homepageLabel.setName("homepageLabel"); // NOI18N

        appHomepageLabel.setText(resourceMap.getString("appHomepageLabel.text")); // NOI18N
        appHomepageLabel.setName("appHomepageLabel"); // NOI18N

        // Horizontally, the title spans the full width, the three captions form one column with
        // their values in a second column, and the close button hugs the right edge through
        // TRAILING alignment.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(appTitleLabel)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(versionLabel)
                            .addComponent(vendorLabel)
                            .addComponent(homepageLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(appVersionLabel)
                            .addComponent(appVendorLabel)
                            .addComponent(appHomepageLabel)))
                    .addComponent(closeButton, GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        // Vertically the order is: the title, a wider unrelated gap, three rows that each line up
        // a caption with its value on the text baseline, another unrelated gap, then the close
        // button.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(appTitleLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(versionLabel)
                    .addComponent(appVersionLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(vendorLabel)
                    .addComponent(appVendorLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(homepageLabel)
                    .addComponent(appHomepageLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(closeButton)
                .addContainerGap())
        );

        // Packing sizes the dialog to the layout's preferred size, and setResizable(false) keeps
        // it at that size.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel appHomepageLabel;
    /**
     * Each field is assigned only in initComponents, so each one is null until the constructor has
     * run.
     */
    private JLabel appTitleLabel;
    private JLabel appVendorLabel;
    private JLabel appVersionLabel;
    private JButton closeButton;
    private JLabel homepageLabel;
    private JLabel vendorLabel;
    private JLabel versionLabel;
    // End of variables declaration//GEN-END:variables
}
