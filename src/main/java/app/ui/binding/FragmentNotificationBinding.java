/*
 * Gathers the root layout, the player controls and the five card bindings of the alerts screen
 * into one holder. The cards' own views are reached through the sub-bindings, e.g.
 * chargingMode.enabledSwitch, not through fields of their own. The constructor only copies
 * references, so the caller must build every sub-binding first.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ads.SleepSettingsBinding;

/**
 * Holds the alerts tab's views (fragment_notification) and their sub-bindings. Every field is
 * assigned once here and never replaced.
 */
public final class FragmentNotificationBinding {
  public final LinearLayout rootLayout;
  public final FrameLayout artworkFrame;
  public final TextView titleText;
  public final TextView artistText;
  public final LinearLayout controlsLayout;
  /**
   * Expected to hold the ControlBinding with kind 0; nothing here checks it.
   */
  public final ControlBinding chargingMode;
  public final LinearLayout progressLayout;
  /**
   * Expected to hold the ControlBinding with kind 1.
   */
  public final ControlBinding dischargingMode;
  public final PanelBinding eventPanel;
  /**
   * pluggedMode and unpluggedMode share one type. In each, labelText and valueText follow the
   * order in which that card's texts were passed.
   */
  public final PlugModeBinding pluggedMode;
  public final SleepSettingsBinding sleepSettings;
  public final PlugModeBinding unpluggedMode;
  public final SeekBar progressBar;
  public final SeekBar volumeBar;
  public final TextView timeText;
  public final ImageButton playButton;
  public final ImageButton nextButton;

  /**
   * Arguments are stored as given, without null checks. Several share a type (two ControlBinding,
   * two PlugModeBinding, two SeekBar), so a swapped argument still compiles.
   */
  public FragmentNotificationBinding(
      LinearLayout rootLayout,
      FrameLayout artworkFrame,
      TextView titleText,
      TextView artistText,
      LinearLayout controlsLayout,
      ControlBinding chargingMode,
      LinearLayout progressLayout,
      ControlBinding dischargingMode,
      PanelBinding eventPanel,
      PlugModeBinding pluggedMode,
      SleepSettingsBinding sleepSettings,
      PlugModeBinding unpluggedMode,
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
    this.chargingMode = chargingMode;
    this.progressLayout = progressLayout;
    this.dischargingMode = dischargingMode;
    this.eventPanel = eventPanel;
    this.pluggedMode = pluggedMode;
    this.sleepSettings = sleepSettings;
    this.unpluggedMode = unpluggedMode;
    this.progressBar = progressBar;
    this.volumeBar = volumeBar;
    this.timeText = timeText;
    this.playButton = playButton;
    this.nextButton = nextButton;
  }
}
