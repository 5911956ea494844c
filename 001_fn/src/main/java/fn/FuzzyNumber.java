/*
 * Models a fuzzy number as NOPL cuts, each an Interval, at evenly spaced membership levels from
 * the support at index 0 to the core at index NOPL-1. Every constructor ends in set, which builds
 * the cuts by linear interpolation, giving a triangular or trapezoidal shape. The comparisons pair
 * the two numbers' cuts index by index, score each pair with Interval.greaterThan or lessThan, and
 * return an average weighted by cut lengths.
 */
package fn;

public class FuzzyNumber {
	/**
	 * Number of cuts; every loop assumes each number's levels array holds exactly this many
	 * entries.
	 */
	public	static	int	NOPL	= 11;
	protected Interval[] 	levels	= null;

	/******************************************************	Constructors	*/
	public FuzzyNumber(double x) throws Exception {
		this(x,x,x,x);
	}

	public FuzzyNumber(double l, double u1, double u2) throws Exception {
		this(l,u1,u1,u2);
	}

	public FuzzyNumber(double l, double u1, double u2, double u) throws Exception {
		set(l,u1,u2,u);
	}

	/********************************************************	Methods	*/
	public Interval	getLevel(int l) {
		return levels[l];
 	}

	private void set(double l, double u1, double u2, double u) throws Exception {
		if (levels==null) {
			levels	= new Interval[NOPL];
		}
		if(levels!=null) {
			double	lf	= u1 - l;
			double	rf	= u - u2;
			double	L	= NOPL-1.;
			for (int i=0; i<NOPL; i++) {
				// Cut i lies i/10 of the way in from the support to the core; for (3, 3.5, 3.5,
				// 4), cut 5 is [3.25, 3.75] and cut 10 is [3.5, 3.5]. Interval throws if a cut
				// comes out reversed, as cut 10 does when u1 > u2.
				levels[i]	= new Interval(l+lf*(i/L), u-rf*(i/L));
			}
		}
	}

	public double	greaterThan(FuzzyNumber fn) {
		return greaterThan(this, fn);
	}

	public double	lessThan(FuzzyNumber fn) {
		return lessThan(this, fn);
	}

	public static double	lessThan(FuzzyNumber fn1, FuzzyNumber fn2) {
		double result = 0.;
		double area = 0.;
		for (int i=0; i<NOPL; i++) {
			double tmparea = (fn1.levels[i].length*fn2.levels[i].length);
			area += tmparea;
			result	+= tmparea * Interval.lessThan(fn1.levels[i], fn2.levels[i]);
		}
		// Each pair is weighted by the product of its two cut lengths. Zero area means every
		// weight was zero, so result is zero as well and 0 is returned, which Fuzzy.compute shows
		// as empty fields.
		return (area==0.)?result:(result/area);
	}

	public static double	greaterThan(FuzzyNumber fn1, FuzzyNumber fn2) {
		double result = 0.;
		double area	= 0.;
		for (int i=0; i<NOPL; i++) {
			double tmparea = (fn1.levels[i].length*fn2.levels[i].length);
			area += tmparea;
			result	+= tmparea * Interval.greaterThan(fn1.levels[i], fn2.levels[i]);
		}
		return (area==0.)?result:(result/area);
	}

	public double	mGreaterThan(FuzzyNumber fn) throws Exception {
		return mGreaterThan(this, fn);
	}

	public double	mLessThan(FuzzyNumber fn) throws Exception {
		return mLessThan(this, fn);
	}

		public static double	mLessThan(FuzzyNumber fn1, FuzzyNumber fn2) throws Exception {
		double result = 0.;
		double area	= 0.;
		FuzzyNumber fnLeft	= new FuzzyNumber(fn1.levels[0].lower,
		fn1.levels[NOPL-1].lower,
		fn1.levels[NOPL-1].lower);
		FuzzyNumber fnMiddle	= new FuzzyNumber(fn1.levels[NOPL-1].lower,
		fn1.levels[NOPL-1].lower,
		fn1.levels[NOPL-1].upper,
		fn1.levels[NOPL-1].upper);
		FuzzyNumber fnRight	= new FuzzyNumber(fn1.levels[NOPL-1].upper,
		fn1.levels[NOPL-1].upper,
		fn1.levels[0].upper);
		for (int i=0; i<NOPL; i++) {
			area += fn1.levels[i].length * fn2.levels[i].length;
			// fn1 is split into a left ramp, a flat core and a right ramp whose cut lengths add up
			// to fn1's cut length, so the same area still normalises the sum.
			result += fn2.levels[i].length *
			(fnLeft.levels[i].length   * Interval.lessThan(fnLeft.levels[i],   fn2.levels[i]) +
					fnMiddle.levels[i].length * Interval.lessThan(fnMiddle.levels[i], fn2.levels[i]) +
					fnRight.levels[i].length  * Interval.lessThan(fnRight.levels[i],  fn2.levels[i]));
		}
		return (area==0.)?result:(result/area);
	}

	public static double	mGreaterThan(FuzzyNumber fn1, FuzzyNumber fn2) throws Exception {
		double result = 0.;
		double area	= 0.;
		FuzzyNumber fnLeft	= new FuzzyNumber(fn1.levels[0].lower,
		fn1.levels[NOPL-1].lower,
		fn1.levels[NOPL-1].lower);
		FuzzyNumber fnMiddle	= new FuzzyNumber(fn1.levels[NOPL-1].lower,
		fn1.levels[NOPL-1].lower,
		fn1.levels[NOPL-1].upper,
		fn1.levels[NOPL-1].upper);
		FuzzyNumber fnRight	= new FuzzyNumber(fn1.levels[NOPL-1].upper,
		fn1.levels[NOPL-1].upper,
		fn1.levels[0].upper);
		for (int i=0; i<NOPL; i++) {
			area += fn1.levels[i].length * fn2.levels[i].length;
			result += fn2.levels[i].length *
			(fnLeft.   levels[i].length * Interval.greaterThan(fnLeft.   levels[i], fn2.levels[i]) +
					fnMiddle. levels[i].length * Interval.greaterThan(fnMiddle. levels[i], fn2.levels[i]) +
					fnRight.  levels[i].length * Interval.greaterThan(fnRight.  levels[i], fn2.levels[i]));
		}
		return (area==0.)?result:(result/area);
	}


}
