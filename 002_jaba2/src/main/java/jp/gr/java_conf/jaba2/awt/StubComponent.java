/*
 * A lightweight Component that reports a minimum and preferred size of 0 by 0 and the inherited
 * maximum size, storing the width and height passed to its constructor in width_ and height_.
 */
package jp.gr.java_conf.jaba2.awt;

import java.awt.Component;
import java.awt.Dimension;

public
class StubComponent extends Component {
    protected int width_;
    protected int height_;

    public StubComponent() {
        super();
        width_ = 0;
        height_ = 0;
        _init( width_, height_ );
    }

    public StubComponent( int width, int height ) {
        super();
        _init( width, height );
    }

    private void _init( int width, int height ) {
        width_ = width;
        height_ = height;
    }

public
    Dimension getMaximumSize() {
        return super.getMaximumSize();
    }

public
    Dimension getMinimumSize() {
        return new Dimension( 0, 0 );
    }

public
    Dimension getPreferredSize() {
        // Delegates to getMinimumSize, so a subclass overriding that method also changes the
        // preferred size.
        return getMinimumSize();
    }
}
