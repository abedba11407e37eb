package app.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.presentation.builder.ObnetixBottomSheetBuilder
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialOutlineButton
import app.util2.hideView
import app.util2.isNotNull
import app.util2.isNull
import app.util2.showView

class CustomBottomSheetFragment(val builder: ObnetixBottomSheetBuilder) :
  BottomSheetDialogFragment() {

  /**
   * For the fragment manager's re-creation: the builder's callbacks and views can't go in a
   * Bundle, so a sheet made again gets an empty builder and closes in onCreate.
   */
  constructor() : this(ObnetixBottomSheetBuilder())

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This must run before the dialog is created, which happens after onCreate.
    setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    if (savedInstanceState != null) dismiss()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    val view = inflater.inflate(R.layout.fragment_bottom_sheet, container, false)
    // Once shown, size the sheet and its parent to the height of the body.
    dialog?.setOnShowListener {
      getView()?.findViewById<CoordinatorLayout>(R.id.cdlBsRoot)
        ?.also { bottomSheet ->
          getView()?.findViewById<ConstraintLayout>(R.id.clBsBody)
            ?.also { bottomSheetContainer ->
              val behavior = BottomSheetBehavior.from<View>(bottomSheetContainer)
              // BottomSheetBehavior.from throws unless the parent's layout params carry a
              // BottomSheetBehavior.
              BottomSheetBehavior.from<View>(
                bottomSheet.parent as View,
              ).apply { setPeekHeight(bottomSheetContainer.height) }
              behavior.setPeekHeight(bottomSheetContainer.height)
              (bottomSheet.parent).requestLayout()
            }
        }
    }
    return view
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // The builder is told only after the dialog has finished dismissing.
    builder.onDismiss()
  }

  override fun onResume() {
    super.onResume()
    // The dynamic button exists only when enabled text is set; its state is re-applied on every
    // resume from builder.isDynamicButtonDisabled.
    builder.dynamicButtonEnabledText?.toInt()?.also {
      requireView().findViewById<ObnetixMaterialButton>(R.id.btnBsDynamic).showView()
      updateDynamicButton(builder.isDynamicButtonDisabled)
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    // The stub is inflated before custom views are added. Close buttons are bound before the
    // dismiss icon, so the back icon can reuse imgBsCloseStart after it was hidden. Enabling the
    // primary button follows its binding, and the builder callback comes last, once every view is
    // bound.
    bindHeaderImage()
    bindTitleIcon()
    bindDescription()
    bindSubtitle()
    bindBody()
    bindPrimaryButton()
    bindSecondaryButton()
    setupPrimaryButton()
    bindComingSoon()
    inflateStubLayout()
    bindCustomView()
    bindCloseButtons()
    bindDismissIcon()
    setPrimaryEnabled(builder.disablePrimaryButton)
    builder.onViewCreated()
  }

  fun bindSubtitle() {
    with(builder.subtitle) {
      if (isNull()) {
        requireView().findViewById<AppCompatTextView>(R.id.tvBsSubtitle).hideView()
      } else {
        requireView().findViewById<TextView>(R.id.tvBsSubtitle).text = getText(builder.subtitle!!)
      }
    }
  }

  fun bindTitleIcon() {
    with(builder) {
      if (isShowTitleIcon) {
        requireView()
          .findViewById<AppCompatImageView>(
            R.id.ivBsTitleIcon,
          )
          .showView()
      } else {
        requireView()
          .findViewById<AppCompatImageView>(
            R.id.ivBsTitleIcon,
          )
          .hideView()
      }
      // The icon resource is set whether or not the icon is visible.
      requireView()
        .findViewById<
          AppCompatImageView
        >(R.id.ivBsTitleIcon)
        ?.setImageResource(builder.titleIcon)
    }
  }

  fun addCustomView(customView: View) {
    // addView throws if the child already has a parent, so the view is detached first.
    if (customView.parent.isNotNull()) {
      val parent = customView.parent as ViewGroup
      parent.removeView(customView)
    }

    requireView().findViewById<LinearLayoutCompat>(R.id.llBsCustomBody).addView(customView)
    requireView().findViewById<LinearLayoutCompat>(R.id.llBsCustomBody).showView()
  }

  fun bindDismissIcon() {
    if (builder.showBackButton) {
      with(requireView().findViewById<AppCompatImageView>(R.id.imgBsCloseStart)) {
        setImageResource(R.drawable.ic_back)
        setOnClickListener { dismiss() }
        showView()
      }
    }
  }

  fun bindBody() {
    with(builder.body) {
      if (isNull()) {
        requireView().findViewById<AppCompatTextView>(R.id.tvBsBody).hideView()
      } else {
        requireView().findViewById<TextView>(R.id.tvBsBody).text = getText(builder.body!!)
      }
    }
  }

  fun bindComingSoon() {
    if (builder.isComingSoon) {
      requireView().findViewById<AppCompatTextView>(R.id.tvBsComingSoon).showView()
    } else {
      requireView().findViewById<AppCompatTextView>(R.id.tvBsComingSoon).hideView()
    }
  }

  fun bindCustomView() {
    // If both a view and a layout id are set, both are added, the view first.
    builder.customLayoutView?.also { addCustomView(customView = it) }

    builder.customLayoutId?.also {
      val container = requireView().findViewById<LinearLayoutCompat>(R.id.llBsCustomBody)
      addCustomView(
        customView =
        LayoutInflater.from(container.context).inflate(
          it,
          container,
          false,
        ),
      )
    }
  }

  fun inflateStubLayout(): View? {
    // A ViewStub inflates only once and then leaves the hierarchy, so this works once per fragment
    // view.
    return builder.customLayoutStubId?.let {
      requireView().findViewById<ViewStub>(R.id.vsBsCustomStub).setLayoutResource(it)
      return@let requireView().findViewById<ViewStub>(R.id.vsBsCustomStub).inflate()
    }
  }

  fun setupPrimaryButton() {
    with(builder) {
      with(requireView().findViewById<ObnetixMaterialButton>(R.id.btnBsDynamic)) {
        setOnClickListener {
          // Clicks on a disabled button are ignored. A true result from dynamicButtonClick
          // switches to the disabled label.
          if (isEnabled) {
            if (dynamicButtonClick()) {
              updateDynamicButton(isDisabled = true)
            }
          }
        }
      }
    }
  }

  fun updateDynamicButton(isDisabled: Boolean) {
    with(builder) {
      if (isDisabled) {
        requireView().findViewById<ObnetixMaterialButton>(R.id.btnBsDynamic).hideView()
        requireView().findViewById<AppCompatTextView>(R.id.tvBsDynamic).showView()
        dynamicButtonDisabledText?.let {
          requireView().findViewById<AppCompatTextView>(R.id.tvBsDynamic).text = getString(it)
        }
      } else {
        requireView().findViewById<ObnetixMaterialButton>(R.id.btnBsDynamic).showView()
        requireView().findViewById<AppCompatTextView>(R.id.tvBsDynamic).hideView()
        dynamicButtonEnabledText?.let {
          requireView().findViewById<ObnetixMaterialButton>(R.id.btnBsDynamic).text = getString(it)
        }
      }
      requireView().findViewById<ObnetixMaterialButton>(R.id.btnBsDynamic).isEnabled = !isDisabled
    }
  }

  fun bindHeaderImage() {
    with(builder) {
      // The default header drawable means the header image is hidden.
      if (headerImage == R.drawable.bottom_sheet_header) {
        requireView().findViewById<AppCompatImageView>(R.id.imgBsHeader).hideView()
      } else {
        requireView().findViewById<AppCompatImageView>(R.id.imgBsHeader).setImageResource(headerImage)
      }
    }
  }

  fun bindPrimaryButton() {
    with(builder) {
      primaryButtonText?.also {
        requireView().findViewById<ObnetixMaterialButton>(R.id.btnBsPrimary).showView()
        requireView().findViewById<ObnetixMaterialButton>(R.id.btnBsPrimary).text = getString(it)
      }
      // The click listener is attached even when no text is set, so visibility stays as the layout
      // defines it.
      requireView().findViewById<ObnetixMaterialButton>(R.id.btnBsPrimary).setOnClickListener {
        primaryButtonClick()
      }
    }
  }

  fun bindSecondaryButton() {
    with(builder) {
      secondaryButtonText?.also {
        requireView().findViewById<ObnetixMaterialOutlineButton>(R.id.btnBsSecondary).showView()
        requireView().findViewById<ObnetixMaterialOutlineButton>(R.id.btnBsSecondary).text = getString(it)
      }
      requireView().findViewById<ObnetixMaterialOutlineButton>(R.id.btnBsSecondary).setOnClickListener {
        secondaryButtonClick()
      }
    }
  }

  fun bindCloseButtons() {
    if (builder.showSecondaryCloseButton) {
      requireView().findViewById<AppCompatImageView>(R.id.imgBsCloseTop).hideView()
      requireView().findViewById<AppCompatImageView>(R.id.imgBsCloseStart).apply {
        setOnClickListener { dismiss() }
        showView()
      }
    } else {
      requireView().findViewById<AppCompatImageView>(R.id.imgBsCloseStart).hideView()
      requireView().findViewById<AppCompatImageView>(R.id.imgBsCloseTop).apply {
        setOnClickListener { dismiss() }
        showView()
      }
    }
  }

  fun bindDescription() {
    builder.title?.also {
      requireView().findViewById<AppCompatTextView>(R.id.tvBsTitle).text = getString(it)
    }
  }

  /**
   * Passing true disables the button.
   */
  fun setPrimaryEnabled(disable: Boolean) {
    requireView().findViewById<ObnetixMaterialButton>(R.id.btnBsPrimary).isEnabled = !disable
  }
}
