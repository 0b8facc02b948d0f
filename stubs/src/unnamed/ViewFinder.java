// Thin class, not the app's code: the _ViewBinding classes call ButterKnife 8.8.1's
// butterknife.internal.Utils under the name ViewFinder (97 files, 13 spellings); this hands each
// call on to Utils.
package unnamed;

import android.view.View;

import butterknife.internal.Utils;

/**
 * Thin class under the name that the _ViewBinding classes use for ButterKnife 8.8.1's
 * butterknife.internal.Utils: each method hands on to the served Utils method of the same job.
 */
public final class ViewFinder {
  private ViewFinder() {
  }

  public static View findRequiredView(View source, int id, String who) {
    return Utils.findRequiredView(source, id, who);
  }

  public static View findRequired(View source, int id, String who) {
    return Utils.findRequiredView(source, id, who);
  }

  public static View getRequiredView(View source, int id, String who) {
    return Utils.findRequiredView(source, id, who);
  }

  public static View requireView(View source, int id, String who) {
    return Utils.findRequiredView(source, id, who);
  }

  public static View find(View source, int id, String who) {
    return Utils.findRequiredView(source, id, who);
  }

  public static View findView(View source, int id, String who) {
    return Utils.findRequiredView(source, id, who);
  }

  public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
    return Utils.findRequiredViewAsType(source, id, who, cls);
  }

  public static <T> T findRequiredView(View source, int id, String who, Class<T> cls) {
    return Utils.findRequiredViewAsType(source, id, who, cls);
  }

  public static <T> T find(View source, int id, String who, Class<T> cls) {
    return Utils.findRequiredViewAsType(source, id, who, cls);
  }

  public static <T> T findView(View source, int id, String who, Class<T> cls) {
    return Utils.findRequiredViewAsType(source, id, who, cls);
  }

  public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
    return Utils.findRequiredViewAsType(source, id, who, cls);
  }

  public static <T> T findOptional(View source, int id, String who, Class<T> cls) {
    return Utils.findOptionalViewAsType(source, id, who, cls);
  }

  public static <T> T castView(View view, int id, String who, Class<T> cls) {
    return Utils.castView(view, id, who, cls);
  }

  public static <T> T castRequiredView(View view, int id, String who, Class<T> cls) {
    return Utils.castView(view, id, who, cls);
  }
}
