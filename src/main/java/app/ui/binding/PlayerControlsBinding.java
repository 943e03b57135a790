package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ads.AdLoader;

/**
 * Holds the player control views and their sub-bindings. Every field is assigned once here and
 * never replaced.
 */
public final class PlayerControlsBinding {
  public final LinearLayout rootLayout;
  public final FrameLayout artworkFrame;
  public final TextView titleText;
  public final TextView artistText;
  public final LinearLayout controlsLayout;
  public final ControlBinding playReceiver;
  public final LinearLayout progressLayout;
  public final ControlBinding pauseReceiver;
  public final PanelBinding parcelWriter;
  public final ProgressTimer elapsedTimer;
  public final AdLoader adLoader;
  public final ProgressTimer remainingTimer;
  public final SeekBar progressBar;
  public final SeekBar volumeBar;
  public final TextView timeText;
  public final ImageButton playButton;
  public final ImageButton nextButton;

  /**
   * Arguments are stored as given, without null checks. Several share a type (two ControlBinding,
   * two ProgressTimer, two SeekBar), so a swapped argument still compiles.
   */
  public PlayerControlsBinding(
      LinearLayout rootLayout,
      FrameLayout artworkFrame,
      TextView titleText,
      TextView artistText,
      LinearLayout controlsLayout,
      ControlBinding playReceiver,
      LinearLayout progressLayout,
      ControlBinding pauseReceiver,
      PanelBinding parcelWriter,
      ProgressTimer elapsedTimer,
      AdLoader adLoader,
      ProgressTimer remainingTimer,
      SeekBar progressBar,
      SeekBar volumeBar,
      TextView timeText,
      ImageButton playButton,
      ImageButton nextButton) {
    this.rootLayout = rootLayout;
    this.artworkFrame = artworkFrame;
    this.titleText = titleText;
    this.artistText = artistText;
    this.controlsLayout = controlsLayout;
    this.playReceiver = playReceiver;
    this.progressLayout = progressLayout;
    this.pauseReceiver = pauseReceiver;
    this.parcelWriter = parcelWriter;
    this.elapsedTimer = elapsedTimer;
    this.adLoader = adLoader;
    this.remainingTimer = remainingTimer;
    this.progressBar = progressBar;
    this.volumeBar = volumeBar;
    this.timeText = timeText;
    this.playButton = playButton;
    this.nextButton = nextButton;
  }
}
