/*
 * Binds a replaceable list of SceneData to scene rows and reports a tapped row through onClick.
 * setData replaces the whole list and redraws all rows. onBindViewHolder fills each row from its
 * item: a missing chat count shows as 0, and a null chat list is treated as empty, which decides
 * which face slots show a picture and which show the add view.
 */
package com.garnolio.fj.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.common.utils.GlideUtil
import com.garnolio.fj.data.model.remote.scene.SceneData
import com.garnolio.fj.databinding.ItemSceneListBinding

/**
 * Scene rows: icon, name, hot mark, time, description, how many chatted, and the faces of its one or two AIs; the second place of a
 * one-AI scene shows the empty "add" slot.
 */
class SceneListAdapter(
    private val context: Context,
    private val onClick: (SceneData) -> Unit
) : RecyclerView.Adapter<SceneListAdapter.ViewHolder>() {
    private val list = mutableListOf<SceneData>()

    class ViewHolder(val binding: ItemSceneListBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(data: List<SceneData>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSceneListBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // A null chats list counts as empty, so both slots show their add views.
        val chats = item.chats ?: emptyList()
        with(holder.binding) {
            GlideUtil.loadImage(context, item.sceneIcon, img)
            name.text = item.sceneName
            content.text = item.sceneDescription
            hot.visibility = if (item.hot == true) View.VISIBLE else View.GONE
            time.text = item.createTime
            peopleNum.text = "${item.chatCount ?: 0}人聊过"
            // Slot 1 needs at least one chat and slot 2 at least two; e.g. one chat shows face 1
            // and add view 2, and no chats shows both add views.
            peopleCard1.visibility = if (chats.isNotEmpty()) View.VISIBLE else View.GONE
            addPeople1.visibility = if (chats.isNotEmpty()) View.GONE else View.VISIBLE
            peopleCard2.visibility = if (chats.size > 1) View.VISIBLE else View.GONE
            addPeople2.visibility = if (chats.size > 1) View.GONE else View.VISIBLE
            // getOrNull skips the load when the slot has no chat; chats beyond the second are
            // never shown.
            chats.getOrNull(0)?.let { GlideUtil.loadImage(context, it.avatar, people1) }
            chats.getOrNull(1)?.let { GlideUtil.loadImage(context, it.avatar, people2) }
            // The listener is set again on each bind so a reused holder reports the item now at
            // its position.
            root.setOnClickListener { onClick(item) }
        }
    }
}
