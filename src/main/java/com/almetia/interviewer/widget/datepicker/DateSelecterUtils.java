/*
 * Builds a CustomDatePicker, sets its range and options according to which constructor is called,
 * and shows it at once. Range bounds and initial values are all strings in "yyyy-MM-dd HH:mm"
 * form. When the user confirms, the picker's ResultHandler forwards the chosen value to the
 * DatePickerReturn stored in the shared field. Every path except the two-argument constructor
 * keeps only the date part. The listener is read only at selection time, so setDatePickerReturn
 * must run before the user confirms.
 */
package com.almetia.interviewer.widget.datepicker;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateSelecterUtils {

    private Context context;
    private CustomDatePicker customDatePicker ;
    private String title;
    /**
     * Listener that receives the chosen value; each ResultHandler reads this field when the user
     * confirms, not at construction.
     */
    private DatePickerReturn datePickerReturn;

    /**
     * MaxDate 最大时间是否为现在
     * */
    public DateSelecterUtils(Context context, String time, boolean MaxDate, String title) {
        this.context = context;
        this.title = title;
        // True caps the range at the current minute starting from 1950; false allows 1900 to 2100
        // with looping wheels.
        if(MaxDate){
            initMaxDate();
        }else{
            initDate();
        }
        // Both init methods only configure the picker, so showing happens here with the caller's
        // initial time.
        customDatePicker.show(time);// time format must be yyyy-MM-dd HH:mm
    }

    /**
     * MaxDate 最大时间是否为现在
     * */
    public DateSelecterUtils(final Context context, TextView textView, final boolean MaxDate) {
        this.context = context;
        if(MaxDate){
            initMaxDate();
        }else{
            initDate();
        }
        customDatePicker.show(textView.getText().toString());// time format must be yyyy-MM-dd HH:mm
    }

    /**
     * 开始日期为两天前，结束日期为两年后的 1 月 1 日，只选日期
     * */
    public DateSelecterUtils(final Context context, TextView tvTime, final boolean MaxDate, boolean aa) {
        this.context = context;
        Calendar calendar = Calendar.getInstance();

        // Calendar.add rolls over month and year boundaries, so the first day of a month yields a
        // day in the previous month.
        calendar.add(Calendar.DAY_OF_MONTH,-2);//往前推两天
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String startTime;
        String endTime;
        String showTime;
        int maxyear;
        maxyear = year + 2;
        // Neither month nor day is zero-padded here, so a single-digit month gives a string like
        // "-3-" rather than "-03-".
        startTime = ""+year+"-"+month+"-"+day+" 00:00";//开始日期
        // The end bound is January 1 of the start year plus two, so the last selectable year is
        // only partly open.
        endTime = ""+maxyear+"-01-01 00:00";//结束日期
        Log.i("TAG", "最大日期："+startTime);
        customDatePicker = new CustomDatePicker(context, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker hands back "date time"; splitting on the space and taking index 0
                // keeps just the date.
                String[] strings = time.split(" ");
                datePickerReturn.getDatePickerReturn(strings[0]);
            }
        }, startTime, endTime); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);// 不允许循环滚动
        customDatePicker.show(tvTime.getText().toString());//TextView上的值
    }

    /**
     * 以当前日期为开始日期，可选具体时间
     * */
    public DateSelecterUtils(final Context context, TextView tvTime) {
        this.context = context;
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        int maxyear = year + 2;
        String startTime;
        // Only the month gets a leading zero; a single-digit day still goes in unpadded.
        if(month<10){
            startTime = ""+year+"-0"+month+"-"+day+" 00:00";//开始日期，月份补零
        }else{
            startTime = ""+year+"-"+month+"-"+day+" 00:00";//开始日期
        }
        String endTime = ""+maxyear+"-01-01 00:00";//结束日期
        Log.i("TAG", "开始日期："+startTime);
        Log.i("TAG", "最大日期："+endTime);
        customDatePicker = new CustomDatePicker(context, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Time selection is enabled below, so the whole "date time" string is forwarded
                // without splitting.
                datePickerReturn.getDatePickerReturn(time);
            }
        }, startTime, endTime); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        customDatePicker.showSpecificTime(true);
        customDatePicker.setIsLoop(false);// 不允许循环滚动
        customDatePicker.show(tvTime.getText().toString());//TextView上的值
    }

    /**
     * 最大时间为现在
     * */
    private void initMaxDate(){
        // The current moment, in the same pattern the picker expects, becomes the upper bound; the
        // handler parameter below shadows this local.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        customDatePicker = new CustomDatePicker(context, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                String[] strings = time.split(" ");
                datePickerReturn.getDatePickerReturn(strings[0]);
            }
        }, "1950-01-01 00:00", time); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);// 不允许循环滚动
    }

    /**
     * 日期选择器 初始化
     * */
    private void initDate(){
        customDatePicker = new CustomDatePicker(context, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                String[] strings = time.split(" ");
                datePickerReturn.getDatePickerReturn(strings[0]);
            }
        }, "1900-01-01 00:00", "2100-01-01 00:00"); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        customDatePicker.showSpecificTime(false);
        // This is the only configuration that lets the wheels wrap around.
        customDatePicker.setIsLoop(true);// 允许循环滚动
    }


    /**
     * tvtime 在view 上显示的时间
     * */
    public interface DatePickerReturn{
        void getDatePickerReturn(String tvtime);
    }
    /**
     * Stores the listener that every handler reads on confirmation; a later call replaces the
     * earlier one.
     */
    public void setDatePickerReturn(DatePickerReturn datePickerReturn){
        this.datePickerReturn = datePickerReturn;
    }
}
