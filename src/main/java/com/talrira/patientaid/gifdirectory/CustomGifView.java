/*
 * Plays an animated GIF from a raw resource, decoding it once as a Movie in the constructor and
 * then redrawing continuously. onDraw measures how long it has been since the first draw, wraps
 * that by the movie duration, draws that frame at the top-left and invalidates again. onMeasure
 * sizes the view to the movie's width and height recorded at construction.
 */
package com.talrira.patientaid.gifdirectory;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.talrira.patientaid.R;

public final class CustomGifView extends View {
    public long movieDuration;
    public int movieHeight;
    public int movieWidth;
    public long startTime;
    public Movie movie;

    public CustomGifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setFocusable(true);
        Movie loadedMovie = Movie.decodeStream(context.getResources().openRawResource(R.drawable.alarm_2_anim));
        this.movie = loadedMovie;
        // Width, height and duration are cached here, so onMeasure and the getters make no further
        // Movie calls.
        this.movieWidth = loadedMovie.width();
        this.movieHeight = loadedMovie.height();
        this.movieDuration = loadedMovie.duration();
    }


    @Override
    public final void onDraw(Canvas canvas) {
        long currentTime = SystemClock.uptimeMillis();

        // The first draw fixes the time origin; startTime stays 0 until then.
        if (startTime == 0L) {
            startTime = currentTime;
        }

        if (movie != null) {
            int duration = movie.duration();
            if (duration == 0) {
                // A zero duration would make the modulo below divide by zero, so frames cycle
                // through 0 to 999 ms instead.
                duration = 1000; // Default duration if it's zero
            }

            // Example: 2500 ms after the first draw with a 1000 ms movie gives frame time 500.
            int relativeTime = (int) ((currentTime - startTime) % duration);

            movie.setTime(relativeTime);
            movie.draw(canvas, 0f, 0f);

            // Invalidate to trigger the next frame draw
            invalidate();
        }
    }

    public final long getMovieDuration() {
        return this.movieDuration;
    }

    public final int getMovieHeight() {
        return this.movieHeight;
    }

    public final int getMovieWidth() {
        return this.movieWidth;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(this.movieWidth, this.movieHeight);
    }
}
