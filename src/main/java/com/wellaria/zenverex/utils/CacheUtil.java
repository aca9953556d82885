/*
 * Keeps two most-recent-first lists of Stop records, stored as Gson JSON text through SharedUtil:
 * senders under sp_consign_send_list and receivers under sp_consign_receive_list. Every add or
 * update reads the whole list, changes it in memory and writes the whole list back, so the stored
 * string is the only shared state. The send and receive methods mirror each other and differ only
 * in their key.
 */
package com.wellaria.zenverex.utils;


import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.model.Stop;

import java.util.ArrayList;
import java.util.List;

public class CacheUtil {

	/*
	 * 寄件人数据
	 */
	public static void addConsignSendDetail(Stop stop){

		// New stops always go to the front. There is no duplicate check and no size limit, so the
		// list grows by one on every call.
		List<Stop> stopList = new ArrayList<>();

		// 初始化 Gson
		Gson gson = new Gson();

		String states = SharedUtil.getStringValue(ZenverexUtils.getContext(),"sp_consign_send_list", null);

		if(states==null){
			stopList.add(stop);
		}else{
			stopList = gson.fromJson(states, new TypeToken<List<Stop>>() {}.getType());
			// 添加最新的地址信息
			stopList.add(0,stop);
		}

		// 保存数据
		SharedUtil.saveString(ZenverexUtils.getContext(),"sp_consign_send_list", gson.toJson(stopList));

	}

	public static void saveConsignSend(List<Stop> stopList) {
		// 初始化 Gson
		Gson gson = new Gson();
		// 保存数据
		SharedUtil.saveString(ZenverexUtils.getContext(),"sp_consign_send_list", gson.toJson(stopList));

	}

	/**
	 * Removes the entry at index and puts stop at the front, then returns 1; for example, [A, B,
	 * C] with index 1 and stop D becomes [D, A, C]. Returns 0 without writing when nothing is
	 * stored or when index is not below the size. A negative index passes the size check and makes
	 * remove throw.
	 */
	public static int updateConsignSendDetail(int index,Stop stop){
		int result = 0;

		String states = SharedUtil.getStringValue(ZenverexUtils.getContext(),"sp_consign_send_list", null);

		if(states==null){
			result = 0;
		}else{
			Gson gson = new Gson();
			List<Stop> stopList = gson.fromJson(states, new TypeToken<List<Stop>>(){}.getType());
			if(stopList.size()>index){
				stopList.remove(index);
				// 添加最新的地址信息
				stopList.add(0,stop);
				// 保存常用地址
				CacheUtil.saveConsignSend(stopList);
				result = 1;

			}else {
				result = 0;
			}
		}
		return result;
	}

	/**
	 * Returns an empty list when the key has never been written.
	 */
	public static List<Stop> getConsignSendList(){
		List<Stop> stopList = new ArrayList<>();
		String states = SharedUtil.getStringValue(ZenverexUtils.getContext(),"sp_consign_send_list", null);

		if(states!=null) {
			Gson gson = new Gson();
			stopList = gson.fromJson(states, new TypeToken<List<Stop>>(){}.getType());
		}
		return  stopList;
	}

	/*
	 * 收货人数据
	 */
	public static void addConsignReceiveDetail(Stop stop){

		List<Stop> stopList = new ArrayList<>();

		// 初始化 Gson
		Gson gson = new Gson();

		String states = SharedUtil.getStringValue(ZenverexUtils.getContext(),"sp_consign_receive_list", null);

		if(states==null){
			stopList.add(stop);
		}else{
			stopList = gson.fromJson(states, new TypeToken<List<Stop>>() {}.getType());
			// 添加最新的地址信息
			stopList.add(0,stop);
		}

		// 保存数据
		SharedUtil.saveString(ZenverexUtils.getContext(),"sp_consign_receive_list", gson.toJson(stopList));

	}

	/**
	 * Overwrites the stored receive list entirely with the given list.
	 */
	public static void saveConsignReceive(List<Stop> stopList) {
		// 初始化 Gson
		Gson gson = new Gson();
		// 保存数据
		SharedUtil.saveString(ZenverexUtils.getContext(),"sp_consign_receive_list", gson.toJson(stopList));

	}

	public static int updateConsignReceiveDetail(int index,Stop stop){
		int result = 0;

		String states = SharedUtil.getStringValue(ZenverexUtils.getContext(),"sp_consign_receive_list", null);

		if(states!=null) {
			Gson gson = new Gson();
			List<Stop> stopList = gson.fromJson(states, new TypeToken<List<Stop>>(){}.getType());
			if(stopList.size()>index){
				stopList.remove(index);
				// 添加最新的地址信息
				stopList.add(0,stop);
				// 保存常用地址
				CacheUtil.saveConsignReceive(stopList);
				result = 1;

			}else {
				result = 0;
			}
		}
		return result;
	}

	public static List<Stop> getConsignReceiveList(){
		List<Stop> stopList = new ArrayList<>();
		String states = SharedUtil.getStringValue(ZenverexUtils.getContext(),"sp_consign_receive_list", null);

		if(states!=null) {
			Gson gson = new Gson();
			stopList = gson.fromJson(states, new TypeToken<List<Stop>>(){}.getType());
		}
		return  stopList;
	}

}
