/*
 * A closed interval whose limits are rounded to five decimals, with scores for how far one
 * interval lies above or below another.
 */
package fn;

public class Interval {
	double length	= 0.;
	double upper	= 0.;
	double lower	= 0.;
	/**********************************************************       Constructors    */
	public  Interval() throws Exception {
		set(0.,0.);
	}

	public  Interval(double x) throws Exception {
		set(x,x);
	}

	public Interval(double l, double u) throws Exception {
		set(l,u);
	}

	public Interval(Interval i) throws Exception {
		set(i.lower, i.upper);
	}

	/***********************************************************     Methods */
	public void set(double l, double u) throws Exception {
		double	E	= 100000.;
 
		// Rounds half up to five decimals, so 1.234567 becomes 1.23457; the u<l check runs after
		// rounding, so limits differing only past that digit give a zero-length interval instead
		// of failing.
		l	= Math.floor(l*E+.5);
		u	= Math.floor(u*E+.5);
  
		l = l / E;
		u = u / E;

		if (u<l) {
			throw new Exception("Bad Interval limits");
		}
		length	= (u-l);
		lower	= l;
		upper	= u;
	}

	public static double	greaterThan(Interval i1, Interval i2) {
		double approx	= 0.;
		// Two zero-length intervals are compared crisply, with a tie scoring 0.5.
		if ((i1.length==0.)&&(i2.length==0.))
			if (i1.upper>i2.lower)
				approx	= 1.;
			else if (i1.upper<i2.lower)
				approx	= 0.;
			else
				approx	= .5;
		else {
			// For [3,4] against [3.5,4.5] this gives (4-3.5)/2 = 0.25 and lessThan gives 0.75;
			// unclamped, the two scores always sum to 1.
			approx	= (i1.upper-i2.lower)/(i1.length+i2.length);
			if (approx<0)
				approx = 0.;
			else if (approx>1)
				approx = 1.;
		}
		return approx;
	}

	public static double	lessThan(Interval i1, Interval i2) {
		double approx	= 0.;
		if ((i1.length==0.)&&(i2.length==0.))
			if (i2.upper>i1.lower)
				approx	= 1.;
			else if (i2.upper<i1.lower)
				approx	= 0.;
			else
				approx	= .5;
		else {
			approx	= (i2.upper-i1.lower)/(i1.length+i2.length);
			if (approx<0)
				approx = 0.;
			else if (approx>1)
				approx = 1.;
		}
		return approx;
	}

	public double	greaterThan(Interval i) {
		return	greaterThan(this, i);
	}

	public double	lessThan(Interval i) {
		return	lessThan(this, i);
	}

	public boolean contains(double x) {
		return ((lower<=x)&&(x<=upper));
	}

	/*
	 *	Getters
	 */
	public double getUpper()  {return upper;}
	public double getLower()  {return lower;}
	public double getLength() {return length;}
}
