/*
 * Converts dp to pixels and returns one shared Singleton. Each call advances two static counters,
 * and their parity decides whether the call returns or throws.
 */
package app.settings;

import android.content.Context;
import android.util.TypedValue;

public class DimensionUtils {
	// Rolling counters shared by the methods below; some of their states make a call throw.
	private static	int		sMarkA	=	0;

	private static	int 		sMarkB	=1;
  private static Singleton		sInstance	=	new Singleton();

	static {
		// With the starting values the block throws neither way: 81 is odd and 166 is even, which
		// leaves sMarkA at 38 and sMarkB at 81.
		int a = sMarkA + 81;
		sMarkB = a % 128;
		if (a % 2 == 0) {
			int zero = 81 / 0;
		}
		a = sMarkB + 85;
		sMarkA = a % 128;
		if (a % 2 != 0) {
			DimensionUtils none = null;
			none.hashCode();
		}
	}

	public static  Singleton getInstance(){
		int safety = 2 % 2;
		int a = 	sMarkB; 
		int b = a	+	 	3;
		sMarkA	=b  %	128;
		Singleton mInstance	= sInstance;
		 // Throws ArithmeticException when sMarkB is even on entry; with sMarkB at 81 the sum is
		 // 158 and the method returns.
		 a = sMarkB	+	77;
		 sMarkA	=	a  %	 128;
		int z = a  %  2 ==1 ?0xa:0x6;
		switch(z){
			case 10:
				int	saa	=	91	/	0;
		}
		
		return	mInstance;
	}
	
	
	public static  int  dpToPixels(Context context, int dip){
			  int guard = 2 % 2;  
	  // The expressions reduce to sMarkA + 21 and sMarkB + 63, so a call entered with an odd
	  // sMarkA throws. Starting from 38, the call returns and leaves sMarkA at 122.
	  int x1 = (sMarkA & 21) + (sMarkA | 21);  
	  sMarkB = x1 % 128;  
	  int y1 = x1 % 2;  
	  int value = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());  
	  int y = (sMarkB | 63) << 1;  
	  int z = y - (sMarkB ^ 63);  
	  sMarkA = z % 128;  
	  boolean p = z % 2 != 0;  
	  if (p) {
		  int zero = 60 / 0;
	  }
      return value; 
  }
}
