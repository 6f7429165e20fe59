package com.obvalor.base_library.utils;

/**
 * description: 数字工具类
 */
public class NumberUtils {

}
