/*
 * A home feature entry for a step counter that is never available: it reports a fixed name, icon
 * and label, isAvailable returns false, and showPlaceholder shows a fixed toast text instead of
 * opening anything. Each method also rewrites the shared static ints firstInt and secondInt,
 * adding a constant and reducing modulo 128; the returned values do not depend on them.
 */
package app.settings;

import android.content.Context;

public class MockStepSensor extends HomeFeature
{

    public MockStepSensor()
    {
    }

    @Override
    public String getName()
    {
        int k = 2 % 2;
        int i = secondInt + 76 - 1;
        firstInt = i % 128;
        if(i % 2 != 0)
        {
            int l = 82 / 0;
        }
        int j = firstInt;
        // Computes j + 0x3b, since (a | b) * 2 - (a ^ b) equals a + b; that sum modulo 128 becomes
        // secondInt.
        j = ((j | 0x3b) << 1) - (j ^ 0x3b);
        secondInt = j % 128;
        int m = j % 2;
        return "MOCK_STEP_COUNTER";
    }

    @Override
    public int getIconResId()
    {
        int k = 2 % 2;
        int i = firstInt;
        i = (i ^ 0x63) + ((i & 0x63) << 1);
        secondInt = i % 128;
        if(i % 2 == 0) { }
        int j = firstInt + 124 - 1;
        secondInt = j % 128;
        int m = j % 2;
        return R.drawable.icon_step;
    }

    @Override
    public int getLabelResId()
    {
        int k = 2 % 2;
        int i = firstInt;
        i = ((i | 0x21) << 1) - (i ^ 0x21);
        secondInt = i % 128;
        if(i % 2 == 0)
        {
            Object aobj[] = (Object[])null;
            int length = aobj.length;
        }
        return R.string.step_label;
    }

    @Override
    void showPlaceholder(Context context)
    {
        int k = 2 % 2;
        int i = firstInt;
        i = (i ^ 0x25) + ((i & 0x25) << 1);
        secondInt = i % 128;
        if(i % 2 == 0) { }
        ToastHelper.show("\u6B63\u5728\u5F00\u53D1\u4E2D,\u656C\u8BF7\u671F\u5F85...");
        int j = secondInt;
        j = (j & 0xb) + (j | 0xb);
        firstInt = j % 128;
        if(j % 2 != 0) { }
    }

    @Override
    public boolean isAvailable()
    {
        int k = 2 % 2;
        int i = firstInt;
        i = ((i | 0x7b) << 1) - (i ^ 0x7b);
        secondInt = i % 128;
        if(i % 2 == 0) { }
        int j = secondInt;
        j = (j ^ 0x51) + ((j & 0x51) << 1);
        firstInt = j % 128;
        if(j % 2 != 0) { }
        return false;
    }

    @Override
    public void release(Context context)
    {
        int k = 2 % 2;
        int i = firstInt;
        i = (i & 0x3b) + (i | 0x3b);
        secondInt = i % 128;
        if(i % 2 == 0)
        {
            ((MockStepSensor)null).hashCode();
        }
    }

    /**
     * Static, so calls on any MockStepSensor instance change what the next call on any other
     * computes.
     */
    private static int firstInt = 0;
    private static int secondInt = 1;

}
