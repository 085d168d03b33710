// Stand-in for the Baidu OCR camera screen: no camera here, so the person types what the card shows; it draws those fields on a card-sized photo in the requested output file and hands them to the OCR stand-in as the card last shot for that side.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";

    private static final String[] FRONT = {"name", "姓名", "gender", "性别", "ethnic", "民族",
            "birthday", "出生(yyyyMMdd)", "address", "住址", "idNumber", "公民身份号码"};
    private static final String[] BACK = {"issueAuthority", "签发机关", "signDate", "签发日期(yyyyMMdd)",
            "expiryDate", "失效日期(yyyyMMdd)"};

    private boolean front;
    private String[] fields;
    private EditText[] inputs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any content type other than IDCardBack gets the front form here. The SDK's camera also
        // serves other types, such as general text and bank cards, with a plain photo.
        front = !CONTENT_TYPE_ID_CARD_BACK.equals(getIntent().getStringExtra(KEY_CONTENT_TYPE));
        fields = front ? FRONT : BACK;
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        inputs = new EditText[fields.length / 2];
        for (int i = 0; i < inputs.length; i++) {
            inputs[i] = new EditText(this);
            inputs[i].setTag(fields[2 * i]);
            inputs[i].setHint(fields[2 * i + 1]);
            form.addView(inputs[i]);
        }
        Button shoot = new Button(this);
        shoot.setTag("shoot");
        shoot.setText("拍照");
        shoot.setOnClickListener(v -> shoot());
        form.addView(shoot);
        setContentView(form);
    }

    private String typed(String field) {
        for (int i = 0; i < inputs.length; i++) {
            if (fields[2 * i].equals(field)) {
                return inputs[i].getText().toString().trim();
            }
        }
        return "";
    }

    private Word word(String field) {
        return new Word(typed(field));
    }

    private void shoot() {
        try {
            writeCard(new File(getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH)));
            String side = front ? IDCardParams.ID_CARD_SIDE_FRONT : IDCardParams.ID_CARD_SIDE_BACK;
            OCR.cardShot(side, new IDCardResult(side, word("name"), word("address"), word("birthday"), word("idNumber"),
                    word("gender"), word("ethnic"), word("expiryDate"), word("issueAuthority"), word("signDate")));
            Intent result = new Intent();
            result.putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE));
            setResult(RESULT_OK, result);
        } catch (IOException | RuntimeException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private void writeCard(File file) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // The saved JPEG is a drawn 856x540 card, not a camera frame. The file only has to pass
        // OCR.recognizeIDCard's check that it exists.
        Bitmap bitmap = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(236, 240, 245));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(Color.GRAY);
        canvas.drawRoundRect(10, 10, 846, 530, 30, 30, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setTextSize(32);
        for (int i = 0; i < inputs.length; i++) {
            canvas.drawText(fields[2 * i + 1] + "  " + typed(fields[2 * i]), 50, 80 + 70 * i, paint);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
            bitmap.recycle();
        }
    }
}
