/*
 * Base screen that fixes the setup order: inflate the binding, set it as the content view, then
 * call the observer, data and click hooks. The ViewModel is created lazily from the subclass's
 * class through ViewModelProvider, scoped to this activity. The loading dialog is also built on
 * first use.
 */
package com.garnolio.fj.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VB : ViewBinding, VM : ViewModel> : AppCompatActivity() {

    lateinit var binding: VB

    val viewModel: VM by lazy { ViewModelProvider(this)[getViewModelClass()] }

    val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    abstract fun getViewBinding(): VB

    abstract fun getViewModelClass(): Class<VM>

    open fun initObserver() {}

    open fun initData() {}

    open fun initClick() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before setContentView and before the hooks run, so every hook can use binding.
        binding = getViewBinding()
        setContentView(binding.root)
        initObserver()
        initData()
        initClick()
    }
}
