// Stand-in for FlurryAdErrorType of the Flurry SDK (under an invented name), which no registry serves.
package unnamed;

public enum FlurryAdErrorType {
    FETCH, RENDER, CLICK
}
