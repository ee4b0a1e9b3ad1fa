/*
 * Draws a two-state switch in which a circle slides horizontally over one of two stacked oval
 * backgrounds, with a text label on each side taken from XML attributes. The init block inflates
 * the layout, reads oval drawable names and labels from styled attributes, builds the two slide
 * animators and places the circle for the initial off state. A tap on the inner frame reaches
 * onClick, which ignores taps while any slide or fade runs, animates the circle, crossfades the
 * ovals, flips isToggledOn and then calls the listener stored by setOnClickListener. setToggled
 * and state restore instead jump the circle to its end position with a near-instant fade.
 */
package com.zallatra.android.design.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.zallatra.android.design.R

/**
 * A widget for toggling between two choices,
 * e.g. yes/no, a/b, right/wrong, etc.
 *
 */
class ToggleButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs), View.OnClickListener
{

  // Pixel width from a dimension resource; the circle travels between x = 0 and half of it, so 120
  // px gives 0 to 60.
  private val toggleWidth: Int
  // oaLeft runs the circle from half-width to 0 and oaRight the reverse; onClick checks both to
  // reject overlapping taps.
  private val oaLeft: ObjectAnimator
  private val oaRight: ObjectAnimator

  // Set at the start of crossFadeViews and cleared only in the fading-out view's end callback.
  private var crossFadeRunning = false
  // Not registered on this view; onClick calls it after the state has flipped.
  private var listener: View.OnClickListener? = null
  // Applied to the circle in the fade-end callback; stays null until the matching setter is
  // called.
  internal var toggleOnDrawable: Drawable? = null
  internal var toggleOffDrawable: Drawable? = null

  private val leftText: String?
  private val rightText: String?
  private val backgroundOvalOn: View
  private val backgroundOvalOff: View

  val leftTextView: TextView
  val rightTextView: TextView

  internal val toggleCircle: View

  var isToggledOn: Boolean = false
    private set

  init
  {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    inflater.inflate(R.layout.toggle_button, this, true)

    // Oval backgrounds arrive as drawable resource names rather than references and are resolved
    // with getIdentifier below.
    val a = context.obtainStyledAttributes(attrs, R.styleable.ToggleButton)
    val backgroundOvalOff = a.getString(R.styleable.ToggleButton_oval_background_off)
    val backgroundOvalOn = a.getString(R.styleable.ToggleButton_oval_background_on)
    leftText = a.getString(R.styleable.ToggleButton_oval_left_text)
    rightText = a.getString(R.styleable.ToggleButton_oval_right_text)
    a.recycle()

    this.backgroundOvalOff = findViewById(R.id.background_oval_off)
    this.backgroundOvalOn = findViewById(R.id.background_oval_on)

    leftTextView = findViewById(R.id.how_to_sync)
    rightTextView = findViewById(R.id.faq)

    leftTextView.text = leftText
    rightTextView.text = rightText

    toggleCircle = findViewById(R.id.toggleCircle)

    val layout: FrameLayout = findViewById(R.id.layout)

    // A missing attribute leaves the background the inflated layout gave this view.
    if (backgroundOvalOff != null)
    {
      val backgroundOffRes: Int = resources.getIdentifier(backgroundOvalOff, "drawable", context.packageName)
      this.backgroundOvalOff.background = ResourcesCompat.getDrawable(resources, backgroundOffRes, null)
    }

    if (backgroundOvalOn != null)
    {
      val backgroundOnRes = resources.getIdentifier(backgroundOvalOn, "drawable", context.packageName)
      this.backgroundOvalOn.background = ResourcesCompat.getDrawable(resources, backgroundOnRes, null)
    }

    // Clicks come from the inner frame rather than this view, which lets setOnClickListener be
    // overridden to just store the caller's listener.
    layout.setOnClickListener(this)

    toggleWidth = resources.getDimensionPixelSize(R.dimen.toggle_button_width)
    oaLeft = ObjectAnimator.ofFloat(toggleCircle, "x", toggleWidth / 2f, 0f).setDuration(ANIMATION_DURATION)
    oaRight = ObjectAnimator.ofFloat(toggleCircle, "x", 0f, toggleWidth / 2f).setDuration(ANIMATION_DURATION)

    setState()
  }

  // Applies the drawable to the circle at once as well as storing it; the off setter below only
  // stores.
  fun setToggleOnCircleDrawable(res: Int)
  {
    val d = ResourcesCompat.getDrawable(resources, res, null)

    this.toggleOnDrawable = d
    toggleCircle.background = d
  }

  fun setToggleOffCircleDrawable(res: Int)
  {
    val d = ResourcesCompat.getDrawable(resources, res, null)

    this.toggleOffDrawable = d
  }

  fun setBackgroundOvalOffBackground(res: Int)
  {
    val d = ResourcesCompat.getDrawable(resources, res, null)

    backgroundOvalOff.background = d
  }

  fun setBackgroundOvalOnBackground(res: Int)
  {
    val d = ResourcesCompat.getDrawable(resources, res, null)

    backgroundOvalOn.background = d
  }

  /**
   * @param toggled the new toggle state; the view is only updated when it changes
   */
  fun setToggled(toggled: Boolean)
  {
    // Passing the current value does nothing, so no fade or redraw starts.
    if (isToggledOn != toggled)
    {
      isToggledOn = toggled
      setState()
    }
  }

  fun setState()
  {
    // Layout previews skip positioning and animation.
    if (isInEditMode) return
    if (isToggledOn)
    {
      // Jumps without the slide animator; the 1 ms crossfade makes the oval swap practically
      // immediate but still sets crossFadeRunning until it ends.
      toggleCircle.x = (toggleWidth / 2).toFloat()
      crossFadeViews(backgroundOvalOff, backgroundOvalOn, CROSSFADE_DURATION)
    }
    else
    {
      toggleCircle.x = 0f
      crossFadeViews(backgroundOvalOn, backgroundOvalOff, CROSSFADE_DURATION)
    }
    refreshDrawableState()
  }

  /**
   * Crossfades two views
   *
   * @param begin    the view to go from (full alpha to no alpha). Hidden when the fade ends.
   * @param end      the view to go to (no alpha to full alpha).
   * @param duration how long the cross fade animation should run
   */
  private fun crossFadeViews(begin: View, end: View, duration: Int)
  {
    crossFadeRunning = true
    // Starting at alpha 0 and visible makes the view fade in even if an earlier fade left it GONE.
    end.alpha = 0f
    end.visibility = View.VISIBLE

    end.animate()
      .alpha(1f)
      .setDuration(duration.toLong())
      .setListener(null)

    begin.animate()
      .alpha(0f)
      .setDuration(duration.toLong())
      .setListener(object : AnimatorListenerAdapter()
      {
        override fun onAnimationEnd(animation: Animator)
        {
          begin.visibility = View.GONE
          crossFadeRunning = false

          // When started from onClick, this runs after isToggledOn has already been flipped.
          toggleCircle.background = if (!isToggledOn) toggleOnDrawable else toggleOffDrawable
        }
      })
  }

  override fun setOnClickListener(l: View.OnClickListener?)
  {
    listener = l
  }

  override fun onClick(v: View)
  {
    // A tap during any animation is dropped entirely, and the listener is not called.
    if (oaLeft.isRunning || oaRight.isRunning || crossFadeRunning)
    {
      return
    }

    if (isToggledOn)
    {
      oaLeft.start()
      crossFadeViews(backgroundOvalOn, backgroundOvalOff, CROSSFADE_CLICK_DURATION)
    }
    else
    {
      oaRight.start()
      crossFadeViews(backgroundOvalOff, backgroundOvalOn, CROSSFADE_CLICK_DURATION)
    }
    // Flipped only after both animations have started.
    this.isToggledOn = !isToggledOn
    listener.let { listener?.onClick(v) }
  }

  public override fun onSaveInstanceState(): Parcelable?
  {
    val s = super.onSaveInstanceState()

    // If the superclass saves nothing, the toggle state is not saved either.
    val ss = if (s == null) null else SavedState(s)

    ss?.checked = isToggledOn
    return ss
  }

  public override fun onRestoreInstanceState(state: Parcelable)
  {
    val ss = state as SavedState

    super.onRestoreInstanceState(ss.superState)
    // Going through setToggled means restoring the current value is a no-op, while a different
    // value jumps without the slide.
    setToggled(ss.checked)
    requestLayout()
  }

  class SavedState : View.BaseSavedState
  {

    var checked: Boolean = false

    /**
     * Constructor called from [ToggleButton.onSaveInstanceState]
     */
    constructor(superState: Parcelable) : super(superState)
    {
    }

    /**
     * Constructor called from [CREATOR]
     */
    private constructor(inParcel: Parcel) : super(inParcel)
    {
      // Read back as a boxed value, in the same order writeToParcel wrote it after the super
      // state.
      checked = inParcel.readValue(null) as Boolean
    }

    override fun writeToParcel(out: Parcel, flags: Int)
    {
      super.writeToParcel(out, flags)
      out.writeValue(checked)
    }

    override fun toString(): String
    {
      return "ToggleButton.SavedState{" +
        Integer.toHexString(System.identityHashCode(this)) +
        " checked=" +
        checked + "}"
    }

    companion object
    {

      // Exposed as a static field because Parcelable unmarshalling looks up CREATOR on the class.
      @JvmField
      val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState>
      {
        override fun createFromParcel(inParcel: Parcel): SavedState
        {
          return SavedState(inParcel)
        }

        override fun newArray(size: Int): Array<SavedState?>
        {
          return arrayOfNulls(size)
        }
      }
    }
  }

  companion object
  {
    // Slide time for the circle in milliseconds.
    private const val ANIMATION_DURATION: Long = 250
    // Crossfade used by setState, in milliseconds.
    private const val CROSSFADE_DURATION = 1
    // Crossfade used by taps, in milliseconds.
    private const val CROSSFADE_CLICK_DURATION = 110
  }
}
