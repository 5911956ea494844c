package jp.gr.java_conf.jaba2.awt;

import java.awt.Panel;

/**
 * Panel base of the action components; the panel counterpart of ActionDialog.
 */
public class ActionPanel extends Panel {
}
