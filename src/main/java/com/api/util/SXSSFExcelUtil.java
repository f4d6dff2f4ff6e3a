/*
 * Calls must come in order: createSheet first, then createRow before each row's setCellValue
 * calls, then write once. write also disposes of and closes the workbook, so the object cannot be
 * used again after it.
 */
package com.api.util;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.streaming.SXSSFSheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;

/**
 * Writes an .xlsx a row at a time with POI's streaming workbook.
 */
public class SXSSFExcelUtil {
	private SXSSFWorkbook workbook = new SXSSFWorkbook();
	private CellStyle headerStyle;
	private SXSSFSheet sheet;
	private Row row;
	private int rowNum;

	public SXSSFExcelUtil() {
		// One bold, grey-filled style is made up front and shared by every header cell, because a
		// workbook can hold only a limited number of styles.
		headerStyle = workbook.createCellStyle();
		Font font = workbook.createFont();
		font.setBold(true);
		headerStyle.setFont(font);
		headerStyle.setFillForegroundColor(IndexedColors.GREY_25_PERCENT.getIndex());
		headerStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
	}

	public void createSheet(String sheetName) {
		sheet = workbook.createSheet(sheetName);
		// Each new sheet starts again at row 0, and later rows go to this sheet only.
		rowNum = 0;
	}

	/** Starts the next row of the sheet. */
	public void createRow() {
		row = sheet.createRow(rowNum++);
	}

	/** headerYn "Y" gives the cell the header style. */
	public void setCellValue(String headerYn, int column, String value) {
		// Writes into the current row, so before the first createRow the call fails on a null row.
		row.createCell(column).setCellValue(value);
		if ("Y".equals(headerYn)) {
			row.getCell(column).setCellStyle(headerStyle);
		}
	}

	public void write(OutputStream outputStream) throws IOException {
		workbook.write(outputStream);
		// dispose deletes the temporary files that the streaming workbook wrote its rows to.
		workbook.dispose();
		workbook.close();
	}
}
