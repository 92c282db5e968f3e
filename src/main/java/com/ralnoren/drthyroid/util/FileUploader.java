/*
 * Uploads files and form fields in one multipart/form-data POST over HttpURLConnection and returns
 * the response body as a UTF-8 string. Each field and each file is written as a part opened by the
 * random boundary, the body is closed by the boundary with two dashes on each side, and the
 * response is then read in full. A malformed URL or any I/O error is printed and yields null, and
 * the connection is always disconnected in the finally block.
 */
package com.ralnoren.drthyroid.util;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class FileUploader {

	/**
	 * files must hold File objects, and params must have String keys and values; the casts throw
	 * ClassCastException otherwise, and it is not caught here.
	 */
	public static String upload(ArrayList files, String fileKey,
			String uploadUrl, Map params) {
		HttpURLConnection urlConn = null;

		String BOUNDARY = UUID.randomUUID().toString(); // 边界标识 随机生成
		String PREFIX = "--", LINE_END = "\r\n";
		String CONTENT_TYPE = "multipart/form-data"; // 内容类型
		int TIME_OUT = 60 * 1000; // 超时时间
		String CHARSET = "utf-8"; // 设置编码
		String result = null;
		try {
			URL url = new URL(uploadUrl);
			urlConn = (HttpURLConnection) url.openConnection();
			urlConn.setReadTimeout(TIME_OUT);
			urlConn.setConnectTimeout(TIME_OUT);
			urlConn.setDoInput(true);
			urlConn.setDoOutput(true);
			urlConn.setUseCaches(false);
			urlConn.setRequestMethod("POST");
			urlConn.setRequestProperty("Charset", CHARSET);
			urlConn.setRequestProperty("connection", "keep-alive");
			urlConn.setRequestProperty("Content-Type", CONTENT_TYPE
					+ ";boundary=" + BOUNDARY);

			// With an empty list nothing is written or read, and null is returned.
			if (files.size() > 0) {
				DataOutputStream dos = new DataOutputStream(urlConn
						.getOutputStream());
				StringBuffer sb = new StringBuffer();
				sb.append(PREFIX);
				sb.append(BOUNDARY);
				sb.append(LINE_END);

				if (params != null && params.size() > 0) {
					Set keyset = params.keySet();
					Iterator it = keyset.iterator();
					while (it.hasNext()) {
						StringBuffer sbsmall = new StringBuffer();
						String key = (String) it.next();
						String value = (String) params.get(key);

						// Each field part is a boundary line, a Content-Disposition naming the
						// key, a blank line, then the value and a line end.
						sbsmall.append(PREFIX);
						sbsmall.append(BOUNDARY);
						sbsmall.append(LINE_END);
						sbsmall
								.append("Content-Disposition: form-data; name=\""
										+ key + "\"" + LINE_END);
						sbsmall.append(LINE_END);
						sbsmall.append(value + LINE_END);
						dos.write(sbsmall.toString().getBytes());
					}
				}

				for (int i = 0; i < files.size(); i++) {
					StringBuffer sbsmall = new StringBuffer();
					sbsmall.append(PREFIX);
					sbsmall.append(BOUNDARY);
					sbsmall.append(LINE_END);

					String fileName = ((File) files.get(i)).getName();
					sbsmall
							.append("Content-Disposition: form-data; name=\""
									+ fileKey + "\"; filename=\"" + fileName
									+ "\"" + LINE_END);
					// Every file is labelled image/jpg, whatever its contents.
					sbsmall.append("Content-Type: image/jpg"
							+ LINE_END);
					sbsmall.append(LINE_END);

					dos.write(sbsmall.toString().getBytes());
					// The file is copied 1024 bytes at a time; try-with-resources closes it even
					// when a write fails.
					try (InputStream is = new FileInputStream((File) files.get(i))) {
						byte[] buffer = new byte[1024];
						int len = 0;
						while ((len = is.read(buffer)) != -1) {
							dos.write(buffer, 0, len);
						}
					}

					// This line end must follow the file data before the next boundary, or the
					// part would run into it.
					dos.write(LINE_END.getBytes());
				}
				byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINE_END)
						.getBytes();
				dos.write(end_data);

				dos.flush();
				dos.close();
				/**
				 * 获取响应码，然后读取响应的流
				 */
				int res = urlConn.getResponseCode();
				AppLog.log("uploadFile", "response code:" + res);
				AppLog.log("uploadFile", "request success");
				// For an error status HttpURLConnection throws an IOException here, so the catch
				// below leaves the result null.
				InputStream input = urlConn.getInputStream();
				ByteArrayOutputStream response = new ByteArrayOutputStream();
				int b;
				// The body is collected byte by byte and decoded as UTF-8 only once complete, so
				// multi-byte characters are never split.
				while ((b = input.read()) != -1) {
					response.write(b);
				}
				input.close();
				result = response.toString("UTF-8");
				AppLog.log("uploadFile", "result : " + result);
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (urlConn != null) {
				urlConn.disconnect();
			}
		}
		return result;

	}
}
