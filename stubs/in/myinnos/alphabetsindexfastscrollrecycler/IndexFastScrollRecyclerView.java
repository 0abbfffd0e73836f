/*
 * Imitates the alphabet fast-scroll RecyclerView: each setter only stores its argument in a
 * package-private field that code in this package can read back. In the library these settings
 * style the drawn index bar and letter preview; nothing here uses them.
 */
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for IndexFastScrollRecyclerView (the alphabet-index library is not served by any
 * registry): a RecyclerView that keeps the index bar and preview settings it is given. It draws no
 * index bar.
 */
public class IndexFastScrollRecyclerView extends RecyclerView {

    int indexTextSize;
    String indexBarColor;
    int indexBarCornerRadius;
    float indexbarMargin;
    float indexbarWidth;
    int previewPadding;
    String indexBarTextColor;
    int previewTextSize;
    String previewColor;
    String previewTextColor;
    float previewTransparentValue;
    boolean indexBarVisibility;
    boolean indexBarStrokeVisibility;
    int indexBarStrokeWidth;
    String indexBarStrokeColor;
    String indexbarHighLightTextColor;
    boolean indexBarHighLightTextVisibility;

    public IndexFastScrollRecyclerView(Context context) {
        super(context);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndexTextSize(int indexTextSize) {
        this.indexTextSize = indexTextSize;
    }

    public void setIndexBarColor(String color) {
        this.indexBarColor = color;
    }

    public void setIndexBarCornerRadius(int radius) {
        this.indexBarCornerRadius = radius;
    }

    public void setIndexbarMargin(float margin) {
        this.indexbarMargin = margin;
    }

    public void setIndexbarWidth(float width) {
        this.indexbarWidth = width;
    }

    public void setPreviewPadding(int padding) {
        this.previewPadding = padding;
    }

    public void setIndexBarTextColor(String color) {
        this.indexBarTextColor = color;
    }

    public void setPreviewTextSize(int textSize) {
        this.previewTextSize = textSize;
    }

    public void setPreviewColor(String color) {
        this.previewColor = color;
    }

    public void setPreviewTextColor(String color) {
        this.previewTextColor = color;
    }

    public void setPreviewTransparentValue(float transparentValue) {
        this.previewTransparentValue = transparentValue;
    }

    public void setIndexBarVisibility(boolean shown) {
        this.indexBarVisibility = shown;
    }

    public void setIndexBarStrokeVisibility(boolean shown) {
        this.indexBarStrokeVisibility = shown;
    }

    public void setIndexBarStrokeWidth(int width) {
        this.indexBarStrokeWidth = width;
    }

    public void setIndexBarStrokeColor(String color) {
        this.indexBarStrokeColor = color;
    }

    public void setIndexbarHighLightTextColor(String color) {
        this.indexbarHighLightTextColor = color;
    }

    public void setIndexBarHighLightTextVisibility(boolean shown) {
        this.indexBarHighLightTextVisibility = shown;
    }
}
