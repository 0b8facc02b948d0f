// Stand-in for the SDK logger of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves: prints to System.out.
package unnamed;

public class FlurryLogger {
    public static void log(int level, String tag, String message) {
        System.out.println(tag + ": " + message);
    }
}
