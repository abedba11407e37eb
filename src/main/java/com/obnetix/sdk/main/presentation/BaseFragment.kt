/*
 * Base fragment that builds its root view either from createCustomView or, when that returns null,
 * by inflating layoutResId. The root is kept in myView, and initView runs from onViewCreated once
 * the view exists. Each fragment has its own LoadingDialog.
 */
package com.obnetix.sdk.main.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.obnetix.sdk.main.presentation.widget.LoadingDialog

abstract class BaseFragment : Fragment() {
    @get:LayoutRes
    abstract val layoutResId: Int
    abstract fun initView(saveInstance: Bundle?)
    private val loadingDialog: LoadingDialog = LoadingDialog.newInstance()
    /**
     * Reading this before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var myView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without attaching; the container only supplies layout parameters.
        myView = createCustomView(inflater, container)
            ?: inflater.inflate(layoutResId, container, false);
        return myView
    }

    open fun createCustomView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, so initView can use myView.
        initView(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun getLoadingDialog(): LoadingDialog = loadingDialog
}
