/*
 * Loads DEX statistics, exchange lists and trend series from DexRepository and publishes each
 * through its own LiveData for a UI to observe. Every request method launches a coroutine in
 * viewModelScope and writes its LiveData only when the repository returns Result.Success. Kline
 * rows are turned into MPAndroidChart LineData or BarData first. Line data is stored on the
 * entity's localLineData and bar data on barData, or posted directly. The calls are independent
 * and need no order, but when two calls of one method overlap, whichever finishes last sets the
 * value.
 */
package com.welvonex.dex.model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvonex.R
import com.welvonex.common.http.getExceptionHandler
import com.welvonex.contract.model.entity.VolTrendEntity
import com.welvonex.dex.model.entity.DexExchange
import com.welvonex.dex.model.entity.DexPrepareMoney
import com.welvonex.dex.model.entity.DexPropertyTrend
import com.welvonex.dex.model.entity.DexStatisticsEntity
import com.welvonex.dex.model.entity.ExchangeVolume
import com.welvonex.market.utils.MarketUtils
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.xh.lib.AppEngine
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import com.xh.lib.utils.Utils
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Results other than Result.Success are dropped without touching any LiveData, so observers keep
 * the last successful value after a failed request.
 */
class DexViewModel @Inject constructor(private val repository: DexRepository) : BaseViewModel() {
    /**
     * Within this class, each private MutableLiveData is written by exactly one request method
     * below. Public properties expose the same instances.
     */
    private val _dexStatisticsEntity = MutableLiveData<DexStatisticsEntity>()
    val dexStatistics: MutableLiveData<DexStatisticsEntity> = _dexStatisticsEntity
    private val _dexExchanges = MutableLiveData<List<DexExchange>>()
    val dexExchange: LiveData<List<DexExchange>> = _dexExchanges
    private val _volTrendEntity = MutableLiveData<VolTrendEntity>()
    val volTrendEntity: LiveData<VolTrendEntity> = _volTrendEntity
    private val _flowEntity = MutableLiveData<VolTrendEntity>()
    val flowEntity: LiveData<VolTrendEntity> = _flowEntity
    private val _orderLineData = MutableLiveData<BarData>()
    val orderLineData: LiveData<BarData> = _orderLineData
    private val _activeUserLineData = MutableLiveData<BarData>()
    val activeUserLineData: LiveData<BarData> = _activeUserLineData
    private val _dexPropertyTrend = MutableLiveData<DexPropertyTrend>()
    val dexPropertyTrend: LiveData<DexPropertyTrend> = _dexPropertyTrend
    private val _dexPrepareMoney = MutableLiveData<DexPrepareMoney>()
    val dexPrepareMoney: LiveData<DexPrepareMoney> = _dexPrepareMoney
    private val _exchangeVolume = MutableLiveData<ExchangeVolume>()
    val exchangeVolume: LiveData<ExchangeVolume> = _exchangeVolume

    fun requestDexStatistics() {
        viewModelScope.launch {
            val result = repository.requestDexStatistics()
            if (result is Result.Success) {
                // A Success whose data is null leaves the previous value in place.
                result.data?.let { data -> _dexStatisticsEntity.value = data }
            }
        }
    }

    /**
     * sort, orderBy and t go to the repository unchanged; the posted list replaces the previous
     * one entirely.
     */
    fun requestDexExchanges(sort: String?, orderBy: String?, t: String) {
        viewModelScope.launch {
            val result = repository.requestDexExchanges(sort, orderBy, t)
            if (result is Result.Success) {
                result.data?.let { data -> _dexExchanges.value = data }
            }
        }
    }

    fun requestDexVolTrends(code: String?, timetype: String) {
        // Launched with the handler from getExceptionHandler(); requestDexStatistics,
        // requestDexExchanges and requestPrepareMoney launch without one.
        viewModelScope.launch(getExceptionHandler()) {
            val result = repository.requestDexVolTrends(timetype, code)
            if (result is Result.Success) {
                result.data.let { entity ->
                    val arrayElement = entity.kline.toMutableList()
                    val lineData = convertToLineData(arrayElement)
                    // The chart data is attached to the entity itself, so one LiveData update
                    // carries both the raw response and its chart form.
                    entity.localLineData = lineData
                    _volTrendEntity.value = entity
                }
            }
        }
    }

    fun requestFlowCellTrends(code: String?, timetype: String) {
        viewModelScope.launch(getExceptionHandler()) {
            // Same flow as requestDexVolTrends but posts to flowEntity, and a null data is skipped
            // rather than dereferenced.
            val result = repository.requestDexFlowCellTrends(timetype, code)
            if (result is Result.Success) {
                result.data?.let { entity ->
                    val arrayElement = entity.kline.toMutableList()
                    val lineData = convertToLineData(arrayElement)
                    entity.localLineData = lineData
                    _flowEntity.value = entity
                }
            }
        }
    }

    fun requestOrderTrends(code: String?, timetype: String) {
        viewModelScope.launch(getExceptionHandler()) {
            // Arguments go as (code, timetype), whereas the vol and flow trend calls pass
            // (timetype, code).
            val result = repository.requestOrderCountTrend(code, timetype)
            if (result is Result.Success) {
                // Each row [time, value] becomes one bar at x = its row index.
                result.data?.let { data -> _orderLineData.value = convertToBarData(data) }
            }
        }
    }

    fun requestActiveUserTrends(code: String?, timetype: String) {
        viewModelScope.launch(getExceptionHandler()) {
            val result = repository.requestDexActiveUser(code, timetype)
            if (result is Result.Success) {
                result.data?.let { data -> _activeUserLineData.value = convertToBarData(data) }
            }
        }
    }

    fun requestDexPropertyTrend(exchangeCode: String, timeType: String) {
        viewModelScope.launch(getExceptionHandler()) {
            val result = repository.requestPropertyTrend(exchangeCode, timeType)
            if (result is Result.Success) {
                // Posted as received, with no conversion and no null check.
                _dexPropertyTrend.value = result.data
            }
        }
    }

    fun requestPrepareMoney(exchangeCode: String, symbol: String?, market: String?, timeType: String) {
        viewModelScope.launch {
            val result = repository.requestPrepareMoney(exchangeCode, symbol, market, timeType)
            if (result is Result.Success) {
                // Bars are built from kline before posting, so observers never see this entity
                // without barData.
                result.data.barData = convertToBarData2(result.data.kline)
                _dexPrepareMoney.value = result.data
            }
        }
    }

    fun requestOrderPlatform(exchangeCode: String, datetype: String) {
        viewModelScope.launch(getExceptionHandler()) {
            val result = repository.requestOrderPlat(exchangeCode, datetype)
            if (result is Result.Success) {
                // Reversed so the last received row lands at x = 0; for rows [A, B, C], C is
                // plotted first and A last.
                val arrayElement = result.data.kline.reversed()
                val lineData = convertToLineData(arrayElement)
                result.data.localLineData = lineData
                _exchangeVolume.value = result.data
            }
        }
    }

    /**
     * Splits rows into one line per value column. Rows [[1000, 5, 7], [2000, 6, 8]] give series 0
     * = (0,5),(1,6) and series 1 = (0,7),(1,8), each entry carrying its row's timestamp as data.
     */
    private fun convertToLineData(array: List<JsonElement>): LineData {
        val sets = mutableListOf<LineDataSet>()
        val valuesSet = arrayListOf<ArrayList<Entry>>()
        array.forEachIndexed { index, jsonElement ->
            val volArray = jsonElement.asJsonArray
            val size = volArray.size()
            // The series count is fixed by the first row with at least two columns, at that row's
            // size minus one. Rows with one column add no entries.
            if (Utils.isEmpty(valuesSet)) {
                for (i in 0 until size - 1) valuesSet.add(arrayListOf())
            }
            if (size > 1) {
                for (i in 1 until size) {
                    // x is the row position, not the time. The timestamp rides in Entry data so a
                    // highlight can recover it.
                    valuesSet[i - 1].add(Entry(index.toFloat(), volArray[i].asDouble.toFloat(), volArray[0].asLong))
                }
            }
        }
        valuesSet.forEachIndexed { index, values ->
            val set = LineDataSet(values, null)
            sets.add(set)
            set.cubicIntensity = 1f
            set.lineWidth = 1f
            set.setDrawFilled(false)
            set.setHighlightEnabled(true)
            set.setDrawCircles(false)
            // Colour is picked by series index, so the same column keeps the same colour across
            // reloads.
            set.color = MarketUtils.getCurrentLineColor(index)
            set.highLightColor = AppEngine.getApplication<Application>().resources.getColor(R.color.second_text_color)
            set.setHighlightLineWidth(0.5f)
            set.setDrawHorizontalHighlightIndicator(false)
            // Highlight line drawn dashed: 10 on, 5 off, phase 0.
            set.enableDashedHighlightLine(10F, 5F, 0F)
        }
        val lineData = LineData(sets)
        // Per-point value labels are turned off for every set in the chart.
        lineData.setDrawValues(false)
        return lineData
    }

    // 特殊情况只有一条线
    private fun coverToLineData(array: JsonArray): LineData {
        // Builds a single series from column 1 of each row; any further columns are ignored.
        val sets = arrayListOf<Entry>()
        // x坐标位置位置是从零开始
        array.forEachIndexed { index, jsonElement ->
            val y = jsonElement.asJsonArray[1].asFloat
            val time = jsonElement.asJsonArray[0].asLong
            sets.add(Entry(index.toFloat(), y, time))
        }
        val set = LineDataSet(sets, null)
        set.cubicIntensity = 1f
        set.lineWidth = 1f
        set.setDrawFilled(false)
        set.setHighlightEnabled(true)
        set.setDrawCircles(false)
        // A fixed primary colour, since there is only one line to tell apart.
        set.color = AppEngine.getApplication<Application>().resources.getColor(R.color.colorPrimary)
        set.highLightColor = AppEngine.getApplication<Application>().resources.getColor(R.color.second_text_color)
        set.setHighlightLineWidth(0.5f)
        set.setDrawHorizontalHighlightIndicator(false)
        return LineData(listOf(set))
    }

    private fun convertToBarData(array: JsonArray): BarData {
        // An empty input yields a BarData with no data sets, so the chart shows no bars.
        if (array.size() == 0) {
            return BarData()
        } else {
            val sets = arrayListOf<BarEntry>()
            array.forEachIndexed { index, jsonElement ->
                val y = jsonElement.asJsonArray[1].asFloat
                val time = jsonElement.asJsonArray[0].asLong
                sets.add(BarEntry(index.toFloat(), y, time))
            }
            val set = BarDataSet(sets, null);
            // Alpha 0 keeps the highlighted bar's overlay transparent; the highlight colour below
            // still applies.
            set.highLightAlpha = 0
            set.setDrawValues(false)
            set.color = Utils.getColorWithAlpha(0.65f, AppEngine.getApplication<Application>().resources.getColor(R.color.colorPrimary))
            set.highLightColor = AppEngine.getApplication<Application>().resources.getColor(R.color.second_text_color)
            val data = BarData(listOf(set))
            data.setDrawValues(false)
            // Bar width is in x-axis units and entries sit one unit apart, so each bar fills half
            // its slot.
            data.barWidth = 0.5f
            return data
        }
    }

    /**
     * Same conversion as convertToBarData, but coloured with pie_color1 and no alpha adjustment;
     * used only for the prepare-money bars.
     */
    private fun convertToBarData2(array: JsonArray): BarData {
        if (array.size() == 0) {
            return BarData()
        } else {
            val sets = arrayListOf<BarEntry>()
            array.forEachIndexed { index, jsonElement ->
                val y = jsonElement.asJsonArray[1].asFloat
                val time = jsonElement.asJsonArray[0].asLong
                sets.add(BarEntry(index.toFloat(), y, time))
            }
            val set = BarDataSet(sets, null);
            set.highLightAlpha = 0
            set.setDrawValues(false)
            set.color = AppEngine.getApplication<Application>().resources.getColor(R.color.pie_color1)
            set.highLightColor = AppEngine.getApplication<Application>().resources.getColor(R.color.second_text_color)
            val data = BarData(listOf(set))
            data.setDrawValues(false)
            data.barWidth = 0.5f
            return data
        }
    }
}
