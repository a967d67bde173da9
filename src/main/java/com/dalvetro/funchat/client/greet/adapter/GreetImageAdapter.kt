/*
 * Shows picture-wall entries as rounded photo tiles and lets the user pick one as the greeting
 * picture. The choice lives in the GreetViewModel's selectImage, which every bind reads from the
 * hosting GreetActivity. A tap writes that value and then rebinds every row, so only the matching
 * tile shows its selection mark. Entries without a usable photo show a default drawable and hide
 * the mark, and tapping them opens the photo editing route.
 */
package com.dalvetro.funchat.client.greet.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dc.pb.proto.PbUser
import coil.request.ImageRequest
import coil.Coil
import coil.transform.RoundedCornersTransformation
import com.google.android.material.imageview.ShapeableImageView
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.greet.activity.GreetActivity
import com.dalvetro.funchat.client.greet.viewmodel.GreetViewModel
import com.dalvetro.funchat.utils.extension.dp

class GreetImageAdapter :
    BaseQuickAdapter<PbUser.PbPersonalPictureWallFrontVo, BaseViewHolder>(R.layout.item_greet_image) {

    override fun convert(holder: BaseViewHolder, item: PbUser.PbPersonalPictureWallFrontVo) {
        // The adapter's context must be a GreetActivity; any other host throws ClassCastException
        // here.
        val viewModel = (context as GreetActivity).mViewModel
        val curWall = viewModel.selectImage.value
        val id = item.personalPicWall.id
        // An entry counts as a real photo only when its id is non-zero and its url is non-empty.
        // For example, id 0 with a url, or id 5 with an empty url, both stay empty.
        var empty = true
        if (id != 0L && item.personalPicWall.url.isNotEmpty()) {
            empty = item.personalPicWall.url.isEmpty()
        }
        val image = holder.getView<ShapeableImageView>(R.id.image)
        // Load the placeholder or the photo with rounded corners
        if (empty) {
            val imageLoader = Coil.imageLoader(image.context)
            val request = ImageRequest.Builder(image.context).data(R.drawable.ic_greet_def).target(image)
            request.transformations(RoundedCornersTransformation(15.dp.toFloat()))
            imageLoader.enqueue(request.build())
        } else {
            val imageLoader = Coil.imageLoader(image.context)
            val request = ImageRequest.Builder(image.context).data(item.personalPicWall.url).target(image)
            request.transformations(RoundedCornersTransformation(15.dp.toFloat()))
            imageLoader.enqueue(request.build())
        }
        // curWall is taken at bind time, and the click compares against that copy. The copy stays
        // current because every selection change rebinds all rows.
        image.setOnClickListener {
            onPhotoClick(empty, curWall, item, viewModel, this, it)
        }
        val selectView = holder.getView<ImageView>(R.id.selectImg)
        selectView.visibility = if (empty) View.GONE else View.VISIBLE
        // This is set even when the mark is hidden. The two picture-wall objects are compared with
        // equals.
        selectView.isSelected = curWall == item.personalPicWall
    }

    companion object {
        /**
         * 照片点击事件
         */
        private fun onPhotoClick(
            isEmpty: Boolean,
            curWall: PbUser.PbPersonalPictureWall?,
            item: PbUser.PbPersonalPictureWallFrontVo,
            viewModel: GreetViewModel,
            adapter: GreetImageAdapter,
            view: View
        ) {
            if (isEmpty) {
                Services.route.pushRoute("/user/editPhotos")
            } else {
                // The selection is written through value, not postValue, so the full rebind that
                // follows already sees it. Tapping the tile that is already selected only rebinds.
                if (curWall != item.personalPicWall) {
                    viewModel.selectImage.value =item.personalPicWall
                }
                adapter.notifyDataSetChanged()
            }
        }
    }
}
