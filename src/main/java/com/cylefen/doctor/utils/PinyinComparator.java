/*
 * Orders SortBean items by their letters string: "@" sorts before every other value, "#" after
 * every other value, equal strings tie, and the rest follow String.compareTo.
 */
package com.cylefen.doctor.utils;

import com.cylefen.doctor.main.bean.SortBean;

import java.util.Comparator;

/**
 * 用来对首字母进行排序
 */
public class PinyinComparator implements Comparator<SortBean>{

	@Override
	public int compare(final SortBean o1, final SortBean o2) {
		if(o1.getLetters().equals(o2.getLetters())){
			return 0;
		} else if(o1.getLetters().equals("@") || o2.getLetters().equals("#") ){
			return -1;
		} else if(o1.getLetters().equals("#") || o2.getLetters().equals("@")){
			return 1;
		} else{
			return o1.getLetters().compareTo(o2.getLetters());
		}
	}

}
