package fn;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * Class that displays 2 fuzzy membershipfunctions.
 */
public class Picture extends Canvas {
    /** Parent container */
    protected Container parent;
    /** Minimum width and height of the picture */
    protected Dimension minSize;
    /** Width of picture */
    protected int w;
    /** Height of picture */
    protected int h;
    /** x-coordinate of the origin (pixels) */
    protected int x0;
    /** y-coordinate of the origin (pixels) */
    protected int y0;
    /** Maximum x-value (pixels) */
    protected int xMax;
    /** Maximum y-value (pixels) */
    protected int yMax;
    /** x-step (pixels) */
    protected int dx;
    /** y-step (pixels) */
    protected int dy;
    /** marge for border*/
    protected int d = 30;
    /** pixels for tickmarks */
    protected int c = 2;
    /* first fuzzy membershipfunction*/
    protected Polygon A1 = null;
    /* second fuzzy membershipfunction */
    protected Polygon A2 = null;
    /* scale for x-as */
    protected double sx;

    /**
    * Constructor.
    * @param parent Container to draw in
    * @param w Width of picture
    * @param h Height of picture
    */
    public Picture(Container parent, int w, int h) {
	 this.parent = parent;
        this.w = w;
	 this.h = h;
        minSize = new Dimension(this.w,this.h);

	 x0 = d;
	 y0 = this.h - d;
	 xMax = this.w - d;
        yMax = d;
	 // Integer division: with w=300, dx=(270-30)/5=48. sx keeps the unrounded scale for plotting.
	 dx = (xMax-x0)/5;
	 // yMax lies above y0, so dy is negative and adding i*dy moves up the screen. With h=200:
	 // y0=170, yMax=30, dy=(30-170)/10=-14.
	 dy = (yMax-y0)/10;
	 sx = ((double)(xMax-x0))/5;

	 setFont(new Font("Dialog",Font.PLAIN,14));
	 setBackground(Color.orange);
    }

    public Dimension getPreferredSize() {
        return getMinimumSize();
    }

    public synchronized Dimension getMinimumSize() {
        return minSize;
    }

    /**
    * paints the picture.
    * @param g Graphics to paint to.
    */
    public void paint(Graphics g) {
        // update repaints the whole area itself, so paint just delegates.
        update(g);
    }
    /** update picture */
    public void update(Graphics g) {
        g.setColor(Color.black);
        g.drawRect(0,0,w-1,h-1);
        g.setColor(getBackground());
        g.fillRect(1,1,w-2,h-2);
        drawAxes(g);
        if (A1 != null) {
            g.setColor(Color.red);
            g.drawString("A1", w/2-14, 16);
            g.drawPolygon(A1);
        }
        if (A2 != null) {
            g.setColor(Color.blue);
            g.drawString("A2", w/2+14, 16);
            g.drawPolygon(A2);
        }
    }
    /**
    * Paints x and y axes of membershipfunction
    * @param g Graphics to paint to.
    */
    public void drawAxes(Graphics g) {
        /* x-as tekenen */
        g.setColor(Color.black);
        g.drawLine(x0,y0,xMax+(d/2),y0);
        /* pijl x-as teken */
        g.drawLine(xMax+(d/2)-c,y0-c,xMax+(d/2),y0);
        g.drawLine(xMax+(d/2)-c,y0+c,xMax+(d/2),y0);

        /* tick marks and labels */
        for(int i=0; i<=5; i++) {
            g.drawLine(x0+dx*i,y0-c,x0+dx*i,y0+c);
            g.drawString(""+i,x0+dx*i,y0+((3*d)/4));
        }

        /* y-as tekenen */
        g.drawLine(x0,y0,x0,yMax-(d/2));
        /* pijl y-as tekenen */
        g.drawLine(x0-c,yMax-(d/2)+c,x0,yMax-(d/2));
        g.drawLine(x0+c,yMax-(d/2)+c,x0,yMax-(d/2));

        /* tick marks and labels */
        int i;
        // i is declared outside the loop so it is 10 afterwards, for the 1.0 tick. That tick only
        // lands on yMax when h-2d is a multiple of 10.
        for(i=0; i<=9; i++) {
            g.drawLine(x0-c,y0+(i*dy),x0+c,y0+(i*dy));
            g.drawString("0."+i, x0-((3*d)/4), y0+((i*dy)+4));
        }
        /* bovenrandje inter */
        g.drawLine(x0-c,y0+((i*dy)),x0+c,y0+((i*dy)));
        g.drawString("1.0", x0-((3*d)/4), y0+((i*dy)+4));

    }

    /**
    * Enters 2 new values
    * @param A1 The first fuzzy number
    * @param A2 The second fuzzy number
    */
    public synchronized void setValues(FuzzyNumber A1, FuzzyNumber A2) {
        // If either number is null, both curves are cleared and only the axes are drawn.
        if (A1 == null || A2 == null) {
            this.A1 = null;
            this.A2 = null;
        } else {
            int[] y = new int[4];
            y[0] = y0;
            y[1] = yMax;
            y[2] = yMax;
            y[3] = y0;
            
            int[] x = new int[4];
            // A value v maps to pixel d+sx*v, where d equals x0. With w=300, sx=48, so v=2.5 gives
            // 30+120=150. The trapezoid runs from the level-0 bounds at the base to the NOPL-1
            // bounds at the top.
            x[0] = d+(int)(sx*A1.getLevel(0).getLower());
            x[1] = d+(int)(sx*A1.getLevel(FuzzyNumber.NOPL-1).getLower());
            x[2] = d+(int)(sx*A1.getLevel(FuzzyNumber.NOPL-1).getUpper());
            x[3] = d+(int)(sx*A1.getLevel(0).getUpper());
            this.A1 = new Polygon(x, y, 4);
            
            // Reusing x and y here works because the Polygon constructor copies the arrays.
            x[0] = d+(int)(sx*A2.getLevel(0).getLower());
            x[1] = d+(int)(sx*A2.getLevel(FuzzyNumber.NOPL-1).getLower());
            x[2] = d+(int)(sx*A2.getLevel(FuzzyNumber.NOPL-1).getUpper());
            x[3] = d+(int)(sx*A2.getLevel(0).getUpper());
            this.A2 = new Polygon(x, y, 4);
       }
    }
}
