/*
 * Reads every row of the moviemodel table from a bundled SQLite file into DataModel objects.
 * loadMovies calls openOrCopyDatabase, which opens maomi.db in the app's database directory,
 * copying it out of assets first when the file is absent, and returns null when that copy fails.
 * The list comes back empty when the database cannot be opened or the table has no rows, and the
 * cursor and database are closed before returning.
 */
package com.oblemex.paradise.download;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.oblemex.paradise.App;
import com.oblemex.paradise.entity.DataModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MovieDatabase {
    public static List<DataModel> loadMovies() {
        MovieDatabase movieDatabase = new MovieDatabase();
        SQLiteDatabase sqLiteDatabase = movieDatabase.openOrCopyDatabase(App.getContext());
        // No database when the copy failed, so no movies.
        if (sqLiteDatabase == null) {
            return new ArrayList<DataModel>();
        }
        Cursor cursor = sqLiteDatabase.rawQuery("select * from moviemodel", null);
        List<DataModel> dataModels = new ArrayList<DataModel>();
        // moveToFirst is false for an empty result, skipping the loop; otherwise the do-while
        // reads the current row before advancing.
        if (cursor.moveToFirst())
        {
            do {
                DataModel dataModel = new DataModel();
                // Columns map by name: name to title, story to describe, img and content to fields
                // of the same name.
                dataModel.title = cursor.getString(cursor.getColumnIndex("name"));
                dataModel.img = cursor.getString(cursor.getColumnIndex("img"));
                dataModel.content = cursor.getString(cursor.getColumnIndex("content"));
                dataModel.describe = cursor.getString(cursor.getColumnIndex("story"));
                dataModels.add(dataModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return dataModels;
    }
    public SQLiteDatabase openOrCopyDatabase(Context context)
    {
        //数据库存放目录
        String pathStr = context.getDatabasePath("maomi.db").getParent();
        //数据库文件路径
        String pathStrs = pathStr+"/maomi.db";
        File file = new File(pathStrs);
        if(file.exists())//如果文件存在
        {
            //直接打开数据库
            Log.i("test","存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(file,null);
        }
        else //文件不存在，拷贝assets文件夹中的文件
        {
            File pathFile = new File(pathStr);//创建目录
            Log.i("test","pathStr="+pathFile);
            // mkdir makes only the last directory level and returns false when it already exists;
            // the result is only logged, and a real failure surfaces as an IOException when the
            // copy opens the file.
            boolean isSucess = pathFile.mkdir();
            Log.i("test",isSucess?"创建成功":"创建失败");
            //将assets文件夹中的数据库文件以流的形式读入到buffer中
            try (InputStream is = context.getAssets().open("maomi.db");
                 FileOutputStream os = new FileOutputStream(file)) {
                Log.i("test",""+is);
                byte[] buffer = new byte[1024];
                int count = 0;
                //将buffer中的数据写入到输出流os中
                while((count = is.read(buffer))>0)
                {
                    os.write(buffer,0,count);
                }
                os.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // On a copy error the partial file is removed, so the next call copies again,
                // and the caller gets null.
                file.delete();
                return null;
            }
            // The second call finds the copied file and opens it, so the recursion goes one level
            // deep.
            return openOrCopyDatabase(context);//递归调用
        }
    }
}
