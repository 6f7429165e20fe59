/*
 * Lets Retrofit service methods return NetStateLiveData. For each method, Retrofit asks this
 * factory for an adapter; it checks the declared return type and builds a LiveDataCallAdapter for
 * that type's argument, which is the response body type.
 */
package com.obvalor.xingyu.rongIM.common.factory;

import com.obvalor.xingyu.rongIM.adapter.LiveDataCallAdapter;
import com.obvalor.xingyu.rongIM.common.NetStateLiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class LiveDataCallFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        /*                                         返回值type
         *NetStateLiveData<WebResponse<List<RoomBean>>>
         *           rawType                     parameterized中<>中内容
         * */
        //如果type类型不为参数化类型，则抛异常
        if (!(type instanceof ParameterizedType)) {
            // Throwing instead of returning null makes building any service method with another
            // return type fail, rather than letting Retrofit try other factories.
            throw new IllegalArgumentException("返回值需为参数化类型");
        }
        //获取原始类型
        Class<?> rawType = getRawType(type);
        //如果不是NetStateLiveData
        if (rawType != NetStateLiveData.class) {
            throw new IllegalArgumentException("返回值不是NetStateLiveData类型");
        }
        // For NetStateLiveData<WebResponse<List<RoomBean>>> this yields
        // WebResponse<List<RoomBean>>, and a wildcard argument yields its upper bound.
        Type responseType = getParameterUpperBound(0,(ParameterizedType)type);
        return new LiveDataCallAdapter<>(responseType);
    }
}
