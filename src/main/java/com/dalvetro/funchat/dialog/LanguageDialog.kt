/*
 * A non-cancelable language picker. Builder.build creates the dialog and inflates its view. The
 * view reads the stored locale code, marks the matching entry in a list of languages (five always,
 * five more when not an anchor), and lets a tap move the single selection. ok dismisses the
 * dialog. If the choice differs from the stored language, ok sends the new app language and
 * country to the login service, shows a loading indicator, and in the service callback hides it
 * and switches language. The binding's click variable is set to the dialog itself, so the layout
 * can reach its public methods.
 */
package com.dalvetro.funchat.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dc.pb.proto.PbUser
import com.dalvetro.Env
import com.dalvetro.foundation.dialog.DCDialog
import com.dalvetro.foundation.language.LanguagePreferences
import com.dalvetro.foundation.language.QYLanguage
import com.dalvetro.foundation.language.asQYLanguage
import com.dalvetro.foundation.language.switchLanguage
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.databinding.DialogLanguageBinding
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.extension.locale

class LanguageDialog(
    val activity: Activity
) : Dialog(activity, R.style.DCAlertDialog) {

    /**
     * selected is mutable because the click listener flips it in place and the adapter reads it on
     * rebind.
     */
    class ItemModel(
        val language: QYLanguage,
        val title:String,
        var selected:Boolean
    )

    class ItemAdapter(
        languages: MutableList<ItemModel>
    ) : BaseQuickAdapter<ItemModel, BaseViewHolder>(R.layout.item_language, languages) {
        override fun convert(holder: BaseViewHolder, item: ItemModel) {
            // The icon reflects only the selected flag; the title text is shown as given.
            holder.getView<ImageView>(R.id.ivIcon).setImageResource(if (item.selected){
                R.drawable.ic_greet_selected_img
            }else{
                R.drawable.ic_greet_unselect
            })
            holder.getView<TextView>(R.id.tvText).text = item.title
        }
    }

    class Builder(
        val activity: Activity,
    ) {
        /**
         * buildView is private to LanguageDialog but is reachable here because Builder is nested
         * inside it.
         */
        fun build(): LanguageDialog {
            return LanguageDialog(activity).apply {
                setContentView(buildView(this.activity))
                setCancelable(false)
            }
        }
    }

    /**
     * This default holds only until buildView overwrites it with the stored language.
     */
    private var selectedLanguage = QYLanguage.SIMPLIFIED_CHINESE

    private fun buildView(activity:Activity):View{
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_language, null)
        val binding  = DataBindingUtil.bind<DialogLanguageBinding>(view)
        binding?.click = this@LanguageDialog
        binding?.dialogBg?.background = GradientDrawable().apply {
            setDCColor(view.context, android.R.color.white)
            setDCRadius(view.context, 10)
        }

        // If the stored language is not in the list (for example Turkish when Env.isAnchor is
        // true), no row shows as selected, yet selectedLanguage still holds it. ok without a tap
        // then finds it equal and returns.
        val language = LanguagePreferences.getLocaleCode().asQYLanguage()
        this.selectedLanguage = language
        // The first item compares against the local language while the rest use selectedLanguage;
        // at this point both hold the same value.
        val languages = mutableListOf(
            ItemModel(
                language = QYLanguage.HINDI,
                title = "हिन्दी",
                selected = language == QYLanguage.HINDI
            ),
            ItemModel(
                language = QYLanguage.ENGLISH,
                title = "English",
                selected = this.selectedLanguage == QYLanguage.ENGLISH
            ),
            ItemModel(
                language = QYLanguage.VIETNAMESE,
                title = "Tiếng Việt",
                selected = this.selectedLanguage == QYLanguage.VIETNAMESE
            ),
            ItemModel(
                language = QYLanguage.TRADITIONAL_CHINESE,
                title = "繁體中文",
                selected = this.selectedLanguage == QYLanguage.TRADITIONAL_CHINESE
            ),
            ItemModel(
                language = QYLanguage.SIMPLIFIED_CHINESE,
                title = "简体中文",
                selected = this.selectedLanguage == QYLanguage.SIMPLIFIED_CHINESE
            )
        )
        // Anchors see only the first five entries.
        if (!Env.isAnchor){
            languages.addAll(listOf(
                ItemModel(
                    language = QYLanguage.MALAYSIAN,
                    title = "Malaysia",
                    selected = this.selectedLanguage == QYLanguage.MALAYSIAN
                ),
                ItemModel(
                    language = QYLanguage.GERMAN,
                    title = "Alemán",
                    selected = this.selectedLanguage == QYLanguage.GERMAN
                ),
                ItemModel(
                    language = QYLanguage.FRENCH,
                    title = "Francés",
                    selected = this.selectedLanguage == QYLanguage.FRENCH
                ),
                ItemModel(
                    language = QYLanguage.SPANISH,
                    title = "Español",
                    selected = this.selectedLanguage == QYLanguage.SPANISH
                ),
                ItemModel(
                    language = QYLanguage.TURKISH,
                    title = "Türkçe",
                    selected = this.selectedLanguage == QYLanguage.TURKISH
                ),
            ))
        }
        binding?.rvLanguages?.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        val itemAdapter = ItemAdapter(languages)
        binding?.rvLanguages?.adapter = itemAdapter
        // Each tap leaves exactly one row selected and records its language. Example: tapping
        // position 2 of 10 sets row 2 true and all others false. Because the previous selection's
        // position is not tracked, all rows from 0 to the list size are rebound.
        itemAdapter.setOnItemClickListener { _, _, position ->
            languages.forEachIndexed { index, languageModel ->
                languageModel.selected = position == index
                if (position == index) {
                    this.selectedLanguage = languageModel.language
                }
            }
            itemAdapter.notifyItemRangeChanged(0, languages.size)
        }
        return view
    }

    fun ok(){
        // The dialog closes before the comparison, so choosing the current language just closes it
        // without any request.
        dismiss()
        if (LanguagePreferences.getLocaleCode().asQYLanguage() == selectedLanguage) {
            return
        }
        // Sends only the app language value and the country of the locale value; no other fields
        // are set.
        val info = PbUser.PbUserInfo
            .newBuilder()
            .setAppLan(selectedLanguage.value)
            .setCountry(locale.country)
            .build()
        // switchLanguage runs only inside the service callback, so the app language changes only
        // once the service invokes it, after the loading indicator is hidden.
        DCDialog.showLoading()
        Services.loginService.updateUserLan(info) {
            DCDialog.dismiss()
            switchLanguage(selectedLanguage)
        }
    }
}
