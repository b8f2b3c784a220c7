package com.garlelix.spa.syslog.util;

import java.util.Iterator;
import java.util.Map;

import net.sf.json.JSONObject;
import net.sf.json.util.JSONUtils;

public class StringTools {
	
	/**
	 * 首字母转为大写，空串返回"Id"
	 * @param str
	 * @return
	 */
    public static String toUpperFirstCase (String str) {
    	// Null or empty input returns "Id"; otherwise only the first character changes, e.g.
    	// "logId" becomes "LogId".
    	char []cs = null ;
    	String rt = "Id";
    	if (str != null && !"".equals(str)) {
    		cs = str.toCharArray();
        
    		cs[0] = Character.toUpperCase(cs[0]);
        
    		rt = String.valueOf(cs);
    	}
        return rt;
    }
    
    /**
     * 处理中英文转换
     * @param cnMap
     * @param enMap
     * @return
     */
    public static String dealCnEnglish(Map<String, String> cnMap, String enMap) {
    	StringBuffer sbff = new StringBuffer("{");
    	
    	JSONObject obj = JSONObject.fromObject(enMap);
    	// Keys missing from cnMap, or whose column has no comment, are dropped; with no match the
    	// result is "{}".
    	Iterator it = obj.keySet().iterator();
		while (it.hasNext()) {
			Object key = it.next();
			if (cnMap.get(key) != null) {
				sbff.append(JSONUtils.quote(cnMap.get(key)))
				.append(":")
				.append(JSONUtils.quote(String.valueOf(obj.get(key))))
				.append(",");
			}
		}
    	// 去掉末尾多余的逗号
    	String content = sbff.toString();
    	// Every appended pair ends with a comma, so only the last one is removed.
    	if (content.endsWith(",")) {
    		content = content.substring(0, content.length() - 1);
    	}
    	return content + "}";
    }
    
    
}
