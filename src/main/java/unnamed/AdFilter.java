/*
 * One yes-or-no test on an ad; false excludes it from filtered results.
 */
package unnamed;

public interface AdFilter {
    boolean accept(AdInfo ad);
}
