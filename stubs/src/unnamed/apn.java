// Stand-in for FlurryAdErrorType (apn) of the Flurry SDK (ProGuard short name as the code calls it), which no registry
// serves.
package unnamed;

public enum apn {
    FETCH, RENDER, CLICK
}
