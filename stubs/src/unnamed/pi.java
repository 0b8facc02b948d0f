// Thin class, not the app's code: some _ViewBinding classes call ButterKnife 8.8.1's
// butterknife.internal.Utils under its ProGuard short name pi; this hands each call on to Utils.
package unnamed;

import android.view.View;

import butterknife.internal.Utils;

/**
 * Thin class under the short name that some _ViewBinding classes use for ButterKnife 8.8.1's
 * butterknife.internal.Utils: a(source, id, who) is findRequiredView, a(source, id, who, cls) is
 * findRequiredViewAsType and b(view, id, who, cls) is castView.
 */
public final class pi {
  private pi() {
  }

  public static View a(View source, int id, String who) {
    return Utils.findRequiredView(source, id, who);
  }

  public static <T> T a(View source, int id, String who, Class<T> cls) {
    return Utils.findRequiredViewAsType(source, id, who, cls);
  }

  public static <T> T b(View view, int id, String who, Class<T> cls) {
    return Utils.castView(view, id, who, cls);
  }
}
