/*
 * Lists the scenes returned by SceneListViewModel for the stored GENDER and opens a chat screen
 * when a scene is tapped. Tapping also passes the scene along as an intent extra.
 */
package com.garnolio.fj.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnolio.fj.common.base.BaseActivity
import com.garnolio.fj.common.utils.SpUtil
import com.garnolio.fj.databinding.ActivitySceneListBinding
import com.garnolio.fj.ui.adapter.SceneListAdapter
import com.garnolio.fj.viewmodel.SceneListViewModel

/**
 * The scenes for the stored GENDER. A scene with one AI opens the two-party chat, one with two AIs
 * the three-party chat; the scene goes along as the extra "SceneData".
 */
class SceneListActivity : BaseActivity<ActivitySceneListBinding, SceneListViewModel>() {
    /**
     * null chats count as 0, so such a scene goes to TwoChatActivity. Only more than one entry,
     * such as chats of size 2, opens ThereChatActivity.
     */
    private val sceneListAdapter = SceneListAdapter(this) { sceneData ->
        val target = if ((sceneData.chats?.size ?: 0) > 1) ThereChatActivity::class.java else TwoChatActivity::class.java
        startActivity(Intent(this, target).putExtra("SceneData", sceneData))
    }

    override fun getViewBinding(): ActivitySceneListBinding {
        return ActivitySceneListBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<SceneListViewModel> {
        return SceneListViewModel::class.java
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.aiSceneListResult.observe(this) {
            // Each result replaces the whole list; null records give an empty list.
            sceneListAdapter.setData(it.records ?: emptyList())
        }
    }

    override fun initData() {
        super.initData()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = sceneListAdapter
        // Asks once on start with the arguments 1, 50 and an empty string. The GENDER read uses 0
        // as its fallback.
        viewModel.aiSceneList(1, 50, "", SpUtil.getInt(this, "GENDER", 0))
    }

    override fun initClick() {
        super.initClick()
        binding.back.setOnClickListener { finish() }
    }
}
