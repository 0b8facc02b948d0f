// Stand-in for Audience Network's horizontal-scroll RecyclerView (obfuscated as hscroll.b), which
// no registry serves.
package com.facebook.ads.internal.view.hscroll;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

public class b extends RecyclerView {
    private int childSpacing;

    public b(Context context) { super(context); }

    public int getChildSpacing() { return childSpacing; }

    public void setChildSpacing(int spacing) { childSpacing = spacing; }
}
