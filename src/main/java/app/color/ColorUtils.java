/*
 * Static helpers for packed ARGB color ints built on android.graphics.Color. They convert CIE XYZ
 * (with Y scaled to 100 for white) to a clamped sRGB color, interpolate two colors linearly, and
 * alpha-composite a foreground over a background. They also replace a color's alpha byte.
 * compositeColors works out the combined alpha first, then passes it to compositeColor for each of
 * the red, green and blue channels.
 */
package app.color;

import android.graphics.Color;

public abstract class ColorUtils {
    public static final ThreadLocal threadLocalTemp = new ThreadLocal<>();

    public static int xyzToRgb(double x, double y, double z) {
        int red;
        int green;
        // These are the standard XYZ-to-linear-sRGB matrix rows; the results are still on the
        // 0–100 scale until they are divided by 100 below.
        double gammaR = (3.2406d * x) + (-1.5372d * y) + (-0.4986d * z);
        double gammaG = (-0.9689d * x) + (1.8758d * y) + (0.0415d * z);
        double gammaB = (0.0557d * x) + (-0.204d * y) + (1.057d * z);
        double gammaR2 = gammaR / 100.0d;
        // sRGB transfer curve: above 0.0031308 it is 1.055·v^(1/2.4) − 0.055, and below that it is
        // the linear segment 12.92·v. The same curve is repeated for green and blue.
        double gammaR3 = gammaR2 > 0.0031308d ? (Math.pow(gammaR2, 0.4166666666666667d) * 1.055d) - 0.055d : gammaR2 * 12.92d;
        double gammaG2 = gammaG / 100.0d;
        double gammaG3 = gammaG2 > 0.0031308d ? (Math.pow(gammaG2, 0.4166666666666667d) * 1.055d) - 0.055d : gammaG2 * 12.92d;
        double gammaB2 = gammaB / 100.0d;
        double gammaB3 = gammaB2 > 0.0031308d ? (Math.pow(gammaB2, 0.4166666666666667d) * 1.055d) - 0.055d : gammaB2 * 12.92d;
        // Out-of-gamut XYZ gives values below 0 or above 1, so each channel is rounded to 0–255
        // and then clamped. For example, x = y = z = 0 yields opaque black.
        int r = (int) Math.round(gammaR3 * 255.0d);
        if (r < 0) {
            red = 0;
        } else {
            red = Math.min(r, 255);
        }
        int g = (int) Math.round(gammaG3 * 255.0d);
        if (g < 0) {
            green = 0;
        } else {
            green = Math.min(g, 255);
        }
        int b = (int) Math.round(gammaB3 * 255.0d);
        return Color.rgb(red, green, b < 0 ? 0 : Math.min(b, 255));
    }

    /**
     * A ratio of 0 returns from and 1 returns to, with alpha blended like the other channels. The
     * float-to-int casts truncate: at ratio 0.5, a red of 255 blended with 0 gives 127.5, which
     * becomes 127.
     */
    public static int blendColors(float ratio, int from, int to) {
        float inverseRatio = 1.0f - ratio;
        float alpha = (Color.alpha(from) * inverseRatio) + (Color.alpha(to) * ratio);
        float r = (Color.red(from) * inverseRatio) + (Color.red(to) * ratio);
        float g = (Color.green(from) * inverseRatio) + (Color.green(to) * ratio);
        float b = (Color.blue(from) * inverseRatio) + (Color.blue(to) * ratio);
        return Color.argb((int) alpha, (int) r, (int) g, (int) b);
    }

    public static int compositeColors(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        // Combined alpha for "over" compositing. With fgAlpha 128 over bgAlpha 0 it is 255 −
        // 127·255/255 = 128, and over an opaque background (255) it stays 255.
        int alpha = 255 - (((255 - fgAlpha) * (255 - bgAlpha)) / 255);
        return Color.argb(alpha, compositeColor(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, alpha), compositeColor(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, alpha), compositeColor(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, alpha));
    }

    /**
     * alpha is the combined alpha from compositeColors, and the channel values are expected to be
     * 0–255.
     */
    public static int compositeColor(int fg, int fgAlpha, int bg, int bgAlpha, int alpha) {
        // A fully transparent result has no meaningful channel value, and this check also avoids
        // dividing by zero.
        if (alpha == 0) {
            return 0;
        }
        // Weights the foreground by its alpha and the background by its alpha times the part the
        // foreground lets through. For example, fg 255 at fgAlpha 128 over bg 0 at bgAlpha 255
        // with alpha 255 gives 255·255·128 / (255·255) = 128.
        return (((fg * 255) * fgAlpha) + ((bg * bgAlpha) * (255 - fgAlpha))) / (alpha * 255);
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // 16777215 masks off the low 24 RGB bits, and the new alpha fills the top byte. Negative
        // colors keep their RGB bits, because the mask drops the sign bits.
        return (color & 16777215) | (alpha << 24);
    }
}
