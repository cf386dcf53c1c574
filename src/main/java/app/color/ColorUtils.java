package app.color;

import android.graphics.Color;

public abstract class ColorUtils {
    public static final ThreadLocal threadLocalTemp = new ThreadLocal<>();

    /**
     * Expects XYZ on a 0–100 scale. For example, D65 white (95.047, 100, 108.883) maps to linear
     * RGB close to (1, 1, 1), which gives 0xFFFFFFFF.
     */
    public static int xyzToRgb(double x2, double y2, double z2) {
        int i2;
        int i3;
        double gammaR = (3.2406d * x2) + (-1.5372d * y2) + (-0.4986d * z2);
        double gammaG = (-0.9689d * x2) + (1.8758d * y2) + (0.0415d * z2);
        double gammaB = (0.0557d * x2) + (-0.204d * y2) + (1.057d * z2);
        double gammaR2 = gammaR / 100.0d;
        // sRGB transfer curve: linear below 0.0031308, otherwise a power of 1/2.4 with offset.
        double gammaR3 = gammaR2 > 0.0031308d ? (Math.pow(gammaR2, 0.4166666666666667d) * 1.055d) - 0.055d : gammaR2 * 12.92d;
        double gammaG2 = gammaG / 100.0d;
        double gammaG3 = gammaG2 > 0.0031308d ? (Math.pow(gammaG2, 0.4166666666666667d) * 1.055d) - 0.055d : gammaG2 * 12.92d;
        double gammaB2 = gammaB / 100.0d;
        double gammaB3 = gammaB2 > 0.0031308d ? (Math.pow(gammaB2, 0.4166666666666667d) * 1.055d) - 0.055d : gammaB2 * 12.92d;
        int r2 = (int) Math.round(gammaR3 * 255.0d);
        // Out-of-gamut XYZ gives channels outside 0–255, so each one is clamped.
        if (r2 < 0) {
            i2 = 0;
        } else {
            i2 = Math.min(r2, 255);
        }
        int g2 = (int) Math.round(gammaG3 * 255.0d);
        if (g2 < 0) {
            i3 = 0;
        } else {
            i3 = Math.min(g2, 255);
        }
        int b2 = (int) Math.round(gammaB3 * 255.0d);
        return Color.rgb(i2, i3, b2 < 0 ? 0 : Math.min(b2, 255));
    }

    public static int blendColors(float ratio, int from, int to) {
        // Ratio 0 returns from and 1 returns to. The casts truncate, so a 0.5 blend of 0 and 255
        // gives 127.
        float inverseRatio = 1.0f - ratio;
        float a2 = (Color.alpha(from) * inverseRatio) + (Color.alpha(to) * ratio);
        float r2 = (Color.red(from) * inverseRatio) + (Color.red(to) * ratio);
        float g2 = (Color.green(from) * inverseRatio) + (Color.green(to) * ratio);
        float b2 = (Color.blue(from) * inverseRatio) + (Color.blue(to) * ratio);
        return Color.argb((int) a2, (int) r2, (int) g2, (int) b2);
    }

    public static int compositeColors(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        // Source-over alpha: with foreground alpha 128 on an opaque background, the result stays
        // 255.
        int a2 = 255 - (((255 - fgAlpha) * (255 - bgAlpha)) / 255);
        return Color.argb(a2, compositeColor(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, a2), compositeColor(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, a2), compositeColor(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, a2));
    }

    public static int compositeColor(int fg, int fgAlpha, int bg, int bgAlpha, int a2) {
        // A fully transparent result would divide by zero, so it returns 0 instead.
        if (a2 == 0) {
            return 0;
        }
        return (((fg * 255) * fgAlpha) + ((bg * bgAlpha) * (255 - fgAlpha))) / (a2 * 255);
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // 16777215 is 0xFFFFFF. It keeps the RGB bits while the new alpha fills the top byte.
        return (color & 16777215) | (alpha << 24);
    }
}
