/*
 * Shows a country list and returns the country the user taps to the activity that launched it.
 * Callers go through start, which can pass an already loaded countries response as a ByteString
 * extra. initData either parses that extra into the view model's countriesResp or asks the view
 * model to fetch the list. An observer on countriesResp then fills the adapter. A tap puts the
 * country's serialized bytes in the result under KEY_COUNTRY_SELECTED_RESULT, sets RESULT_OK and
 * closes the screen.
 */
package com.dalvetro.funchat.client.login.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dc.pb.proto.PbConfig.PbQueryCountriesResp
import com.google.protobuf.ByteString
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseActivity
import com.dalvetro.funchat.R
import com.dalvetro.funchat.client.login.adapter.CountryAdapter
import com.dalvetro.funchat.client.login.adapter.convertToCountryDataList
import com.dalvetro.funchat.client.login.viewmodel.LoginUserInfoViewModel
import com.dalvetro.funchat.databinding.ActivityCountrySelectedBinding
import com.dalvetro.uikit.callback.CommonBackOnClick

class CountrySelectedActivity :
    BaseActivity<LoginUserInfoViewModel, ActivityCountrySelectedBinding>() {

    val adapter = CountryAdapter()

    override fun initData() {
        super.initData()
        // ByteString is Serializable, so the extra written by start is read back with
        // getSerializableExtra and cast before parsing.
        val countryListBytes = intent.getSerializableExtra(KEY_COUNTRY_LIST_RESP)
        if (countryListBytes != null) {
            mViewModel.countriesResp.value = PbQueryCountriesResp.parseFrom(countryListBytes as ByteString)
        } else mViewModel.fetchCountryList()
        // The observer is added after the value may already have been set; LiveData hands the
        // latest value to a new observer once it is active, so a preloaded list is still shown.
        mViewModel.countriesResp.observe(this) {
            adapter.setNewData(it.countriesList.toMutableList().convertToCountryDataList())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        setStatusBarTopPadding(mDatabind.toolbar.toolBarLayout)
        mDatabind.recyclerView.adapter = adapter
        mDatabind.toolbar.title.text = getString(R.string.region)
        // The result carries the full protobuf bytes of the tapped country, which the caller
        // parses back with PbCountry.parseFrom.
        adapter.onClickItemListener = {
            val result = Intent().apply {
                putExtra(KEY_COUNTRY_SELECTED_RESULT, it.toByteArray())
            }
            setResult(RESULT_OK, result)
            finish()
        }
    }

    override fun layoutId() = R.layout.activity_country_selected

    override fun createViewModel(): LoginUserInfoViewModel =
        LoginUserInfoViewModel()

    inner class ProxyClick : CommonBackOnClick {
        override fun onClickBack() {
            finish()
        }

    }

    companion object {
        const val KEY_COUNTRY_LIST_RESP = "key_country_list_resp"
        const val KEY_COUNTRY_SELECTED_RESULT = "key_country_selected_result"

        /**
         * Request code for startActivityForResult; callers compare it with the code they receive
         * in onActivityResult.
         */
        const val COUNTRY_SELECTED_CODE = 17

        /**
         * A null resp adds no extra, which makes initData fetch the list itself; any non-null
         * resp, even an empty one, is parsed and used instead of fetching.
         */
        fun start(context: Activity, resp: PbQueryCountriesResp?) {
            val intent = Intent(context, CountrySelectedActivity::class.java).apply {
                resp?.toByteString()?.apply {
                    putExtra(KEY_COUNTRY_LIST_RESP, this)
                }
            }
            context.startActivityForResult(intent, COUNTRY_SELECTED_CODE)
        }
    }


}
