/*
 * Dagger module supplying singleton Gson, OkHttpClient and Retrofit instances, with Retrofit built
 * from the other two. The Gson instance is patched through reflection so that its last-resort
 * factory is swapped for NullSafeReflectiveTypedAdapterFactory. Retrofit then converts bodies with
 * that Gson and adapts calls through MyCallAdapterFactory.
 */
package com.welvonex.common.http

import com.welvonex.common.utils.MyCallAdapterFactory
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.Excluder
import com.google.gson.internal.bind.JsonAdapterAnnotationTypeAdapterFactory
import com.xh.lib.httplib.BaseUrlInterceptor
import com.xh.lib.httplib.MyHttpLoggingInterceptor
import com.xh.lib.manager.HostManager
import dagger.Module
import dagger.Provides
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object HttpModule {

    @Singleton
    @Provides
    fun provideGson(): Gson {
        val gson = Gson()
        // Gson's private factory list is copied into a mutable list before editing; the lookup
        // depends on Gson's internal field names and throws if they differ.
        val mFactoriesField = gson.javaClass.getDeclaredField("factories")
        mFactoriesField.isAccessible = true
        val factories = ArrayList(mFactoriesField.get(gson) as List<TypeAdapterFactory>)

        // Gson's own constructor helper is reused, so the replacement factory creates objects the
        // same way Gson does.
        val constructorConstructorField = gson.javaClass.getDeclaredField("constructorConstructor")
        constructorConstructorField.isAccessible = true
        val constructorConstructor = constructorConstructorField.get(gson) as ConstructorConstructor

        val jsonAdapterFactoryField = gson.javaClass.getDeclaredField("jsonAdapterFactory")
        jsonAdapterFactoryField.isAccessible = true
        val jsonAdapterFactory = jsonAdapterFactoryField.get(gson) as JsonAdapterAnnotationTypeAdapterFactory

        // Gson consults factories in order, so the final entry is the catch-all for types nothing
        // earlier handled, and the replacement takes that same final position.
        factories.removeAt(factories.size - 1)
        factories.add(NullSafeReflectiveTypedAdapterFactory(constructorConstructor, FieldNamingPolicy.IDENTITY, Excluder.DEFAULT, JsonAdapterAnnotationTypeAdapterFactory2(constructorConstructor)))

        val field = gson.javaClass.getDeclaredField("factories")
        field.isAccessible = true
        // The patched list must be written back before the instance is used, because Gson caches
        // an adapter for each type.
        field.set(gson, Collections.unmodifiableList(factories))
        return gson
    }

    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit {
        // The base URL is read only once, when the singleton is created, and any later host
        // changes are left to the client's interceptors.
        return Retrofit.Builder()
            .baseUrl(HostManager.getInstance().fastestUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(MyCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(): OkHttpClient {
        val loggingInterceptor = MyHttpLoggingInterceptor()
        loggingInterceptor.setLevel(MyHttpLoggingInterceptor.Level.BODY)
        loggingInterceptor.setEnableLog(false)
        // Interceptors run in the order added (base URL, common parameters, then logging), so
        // logging sees the request after the first two have changed it.
        return RetrofitUrlManager.getInstance().with(OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(22, TimeUnit.SECONDS)
            .writeTimeout(22, TimeUnit.SECONDS)
            .addInterceptor(BaseUrlInterceptor())
            .addInterceptor(CommonParamsInterceptor())
            .addInterceptor(loggingInterceptor)
        ).build()
    }
}
