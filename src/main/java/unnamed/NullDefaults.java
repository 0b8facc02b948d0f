/*
 * Null-to-default helpers for boxed values and strings: each returns its argument as given, or
 * false, zero or the empty string when the argument is null.
 */
package unnamed;

public final class NullDefaults {

    /**
     * Lets callers unbox a Boolean that may be null without a NullPointerException.
     */
    public static Boolean orFalse(Boolean input){
        if(input==null){
            input = false;
        }
        return input;
    }

    public static Integer orZero(Integer input){
        if(input==null){
            input = 0;
        }
        return input;
    }

    public static Long orZeroLong(Long input){
        if(input==null){
            input = 0L;
        }
        return input;
    }

    public static Float orZeroFloat(Float input){
        if(input == null){
            input = 0f;
        }
        return input;
    }

    public static String orEmpty(String input){
        if(input == null){
            input = "";
        }
        return input;
    }

}
