/*
 * Shows a component supplied by the caller in a modal dialog with a single OK button below it.
 * Pressing OK sets the action command to "ok", notifies the dialog's action listeners, then hides
 * and disposes the dialog. Both constructors wrap the component in a ShowPanel and pack the dialog
 * to its preferred size. The first constructor finds the owning frame of any component through
 * JOptionPane. main opens a dialog holding a label from a test frame and prints each action
 * command it fires.
 */
package jp.gr.java_conf.jaba2.awt;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class ShowDialog extends ActionDialog {
    protected Component comp_;

    public ShowDialog( Component requester, String title, Component comp ) {
        // getFrameForComponent walks up to the requester's Frame, falling back to the shared root
        // frame when there is none.
        super( JOptionPane.getFrameForComponent( requester ), title, true );
        setContentPane( new ShowPanel( this, comp ) );
        comp_ = comp;
        pack();    // compute dialog's prefered width/height.
    }

    public ShowDialog( Frame frame, String title, Component comp ) {
        super( frame, title, true );
        setContentPane( new ShowPanel( this, comp ) );
        comp_ = comp;
        pack();    // compute dialog's prefered width/height.
    }

    public Component getComponent() {
        return comp_;
    }

    public static void main( String args[] ) throws Exception {
        JDialogTestFrame frame;
        ShowDialog dialog;

        frame = new JDialogTestFrame();
        dialog = new ShowDialog( frame, "Test", new JLabel( "Label" ) );
        dialog.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent evt ) {
                System.out.println( "event = " + evt.getActionCommand() );
            }
        });
        frame.testDialog( dialog );
    }


    /**
     * Content pane: the shown component fills the center and an OptionBar built from the one
     * action sits at the bottom.
     */
    static class ShowPanel extends JComponent {
        final ShowDialog dialog;

        public ShowPanel( ShowDialog dialog, Component comp ) {
            final Action actions[];
            final OptionBar options;
            this.dialog = dialog;
            actions = new Action[ 1 ];
            actions[ 0 ] = new AbstractAction() {
                public void actionPerformed( ActionEvent evt ) {
                    // Listeners are notified before the dialog is hidden and disposed.
                    dialog.setActionCommand( "ok" );
                    dialog._fireActionPerformed();
                    dialog.setVisible( false );
                    dialog.dispose();
                }
            };
            actions[ 0 ].putValue( Action.NAME, "OK" );
            options = new OptionBar( actions );
            setLayout( new BorderLayout() );
            add( comp, BorderLayout.CENTER );
            add( options, BorderLayout.SOUTH );
        }
    }
}
