/*
 * Coordinates the app's background upload queue from the home screen, alongside push routing,
 * device statistics and double-back exit. At start it restores the user and rebuilds the shared
 * upload list in QibuApp from the database, then starts the first OSS file transfer. Each
 * UploadFinishEvent leads to checkMessageComplete, which starts the same upload's next pending
 * file, marks the upload failed, or publishes it to the backend and sets state 1. The backend
 * reply events (Novate*BgEvent) remove that state-1 upload and call checkUploadList to start the
 * next one. Only one transfer runs at a time, gated by UploadUtil.isUploading().
 */
package com.melsaria.child.ui.common.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.alibaba.fastjson.JSONObject;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.eventbus.ErrorEvent;
import com.melsaria.child.eventbus.GrowEvent;
import com.melsaria.child.eventbus.JpushEvent;
import com.melsaria.child.eventbus.LoginFinishEvent;
import com.melsaria.child.eventbus.JpushGrowEvent;
import com.melsaria.child.eventbus.JpushMessageEvent;
import com.melsaria.child.eventbus.MessageEvent;
import com.melsaria.child.eventbus.NovateModuleSubUploaded;
import com.melsaria.child.eventbus.TemplateFinishedEvent;
import com.melsaria.child.eventbus.UploadCheckAgainEvent;
import com.melsaria.child.eventbus.UploadCheckEvent;
import com.melsaria.child.eventbus.UploadFinishEvent;
import com.melsaria.child.eventbus.UploadProgressEvent;
import com.melsaria.child.eventbus.novate.NovateMessageBgEvent;
import com.melsaria.child.eventbus.novate.NovateModuleNoteAddBgEvent;
import com.melsaria.child.eventbus.novate.NovateNoteAddBgEvent;
import com.melsaria.child.eventbus.novate.NovateTemplateUploadEvent;
import com.melsaria.child.jpush.JpushUtil;
import com.melsaria.child.log.Log;
import com.melsaria.child.model.Grow;
import com.melsaria.child.model.MediaFile;
import com.melsaria.child.model.Message;
import com.melsaria.child.model.Note;
import com.melsaria.child.model.Session;
import com.melsaria.child.model.Statistic;
import com.melsaria.child.model.Upload;
import com.melsaria.child.model.User;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.oss.OssManager;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.login.LoginActivity;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.ui.notice.NoticeDetailActivity;
import com.melsaria.child.util.CommonUtil;
import com.melsaria.child.util.DraftUtil;
import com.melsaria.child.util.ScreenUtil;
import com.melsaria.child.util.SharedPreferencesUtil;
import com.melsaria.child.util.UploadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every EventBus handler here runs on the main thread, so their edits to the shared upload list
 * and their calls to checkUploadList never interleave with each other.
 */
public class MainActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.dd("MainActivity: onCreate");

		//本地缓存用户信息
		User user=null;
		// If the "user" preference holds JSON, the user is parsed from it. Otherwise a bare User
		// carrying only the session's userId is built, loading the session from the "session"
		// preference when QibuApp holds none. That branch needs a session from one of the two, or
		// getSession() is null.
		String userString=SharedPreferencesUtil.getInstance(MainActivity.this).getString("user");
		if(!TextUtils.isEmpty(userString)){
			user=JSONObject.parseObject(userString,User.class);
		}else{
			user=new User();
			if(QibuApp.getApp().getSession()==null){
				String strSession=SharedPreferencesUtil.getInstance(MainActivity.this).getString("session");
				if(!TextUtils.isEmpty(strSession)){
					Session s=JSONObject.parseObject(strSession, Session.class);
					QibuApp.getApp().setSession(s);
				}
			}
			user.setUserId(QibuApp.getApp().getSession().getUserId());
		}
		QibuApp.getApp().setUser(user);
		// The home is open: the login screen behind it closes (else its school handler opens
		// the home again on every school reply).
		EventBus.getDefault().post(new LoginFinishEvent());

		//读取 草稿箱
		DraftUtil.listAll(this);

		//读取上传列表
		//上传列表持久化
		UploadUtil.listUploadAll(this);
		UploadUtil.listMediaFiledAll(this);

		// When the "clear_data" flag is not yet set, it is set and every stored draft, upload and
		// media-file record is deleted, so the wipe runs once until app data is cleared.
		boolean isInited=SharedPreferencesUtil.getInstance(MainActivity.this).getBoolean("clear_data");
		if(!isInited){
			SharedPreferencesUtil.getInstance(MainActivity.this).putBoolean("clear_data", true);
			DraftUtil.deleteAll(this);
			UploadUtil.deleteUploadAll(this);
			UploadUtil.deleteMediaFileAll(this);
		}

		// The in-memory queue is rebuilt from the database, so no upload from an earlier list
		// survives here twice.
		QibuApp.getApp().getUploadList().clear();
		List<Upload> list=UploadUtil.getUploadList(this);

		if(list==null || list.size()<=0){
		}else{
			// Any transfer from a previous run is gone, so every file and upload is reset to
			// pending (-1). Example: an upload of 3 files where one has an empty ossName gets all
			// three files at -1, the upload itself becomes failed (2), and the pass below drops
			// it.
			for(int i=0;i<list.size();i++){
				List<MediaFile> fl=UploadUtil.getMediaFile(this, list.get(i));

				boolean noneFinished=false;
				for(MediaFile mf:fl){
					if(TextUtils.isEmpty(mf.getFilePath()) || TextUtils.isEmpty(mf.getOssName()) || TextUtils.isEmpty(mf.getLocalPath())){
						noneFinished=true;
					}
					mf.setState(-1);	 //所有文件都置为待上传状态
				}
				list.get(i).setFiles(fl);
				list.get(i).setState(-1);
				//其中一个文件信息不完整, 则标记失败
				if(noneFinished){
					// The upload is marked failed (2) in the database and in memory.
					UploadUtil.setUploadState(this, list.get(i).getId(), 2);
					list.get(i).setState(2);
				}
			}

			// Server logs follow one pattern throughout: userId plus a text tag with a JSON dump,
			// posted to "saveLog".
			Map<String,Object> dmap=new HashMap<String,Object>();
			dmap.put("userId",QibuApp.getApp().getUser_2().getUserId());
			dmap.put("content", "Main Activity - check upload list-"+
					"content-"+JSONObject.toJSONString(list));
			new NovateClient(MainActivity.this,"saveLog").post(dmap,true);
			if(list.size()>0){
				// The list is walked backwards so that remove(i) does not shift entries not yet
				// visited. Uploads with no files, or in state 1 or 2, are marked failed and dropped.
				for(int i=list.size()-1;i>=0;i--){
					if(list.get(i).getFiles()==null || list.get(i).getFiles().size()==0 || list.get(i).getState()==1 || list.get(i).getState()==2){
						UploadUtil.setUploadState(this, list.get(i).getId(), 2);
						list.remove(i);
					}
				}
			}
			// The surviving uploads become the shared queue, and checkUploadList starts the first
			// transfer.
			QibuApp.getApp().setUploadList(list);
			checkUploadList();
		}

		//上传统计信息.
		sendStatistic();
	}

	@Override
	protected void onResume() {
		Log.dd("MainActivity: onResume");
		// These static flags let other classes see whether this screen is visible and whether it
		// has been resumed since it was created.
		isForeground = true;
		isInited=true;
		super.onResume();
	}

	@Override
	protected void onPause() {
		Log.dd("MainActivity: onPause");
		isForeground = false;
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		Log.dd("MainActivity: onDestroy");
		// The receiver is the one stored by registerMessageReceiver.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
		isInited=false;
		super.onDestroy();
	}

	/**
	 * 收到推送消息
	 */

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(JpushEvent jpushEvent){
		// The jumpVCType field picks the action, and the two grow-up types post the same
		// JpushGrowEvent. org.json's get throws when a key is missing, and the catch below
		// swallows it, so a push without jumpVCType, or a NotificationDetail push without
		// noticeId, does nothing.
		org.json.JSONObject data = jpushEvent.getJson();
		try {
			if(data.get("jumpVCType").equals("NotificationDetail")){
				Intent intent = new Intent(this, NoticeDetailActivity.class);
				intent.putExtra("noticeId",data.get("noticeId").toString());
				intent.putExtra("readState",0);
				startActivity(intent);
			}
			if(data.get("jumpVCType").equals("ParTemplateContent")){
				EventBus.getDefault().post(new JpushGrowEvent());
			}
			if(data.get("jumpVCType").equals("RefreshParGrowUp")){
				EventBus.getDefault().post(new JpushGrowEvent());
			}
			if(data.get("jumpVCType").equals("RefreshParCircle")){
				EventBus.getDefault().post(new JpushMessageEvent());
			}
		}catch (Exception e){
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ErrorEvent errorEvent){
		// Error events from elsewhere surface as a toast on this screen.
		ToastFactory.showToast(this,errorEvent.getMsg());
	}

	/**
	 * 接受下发后台的各种信息响应
	 * */

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(NovateMessageBgEvent messageBgEvent){
		// The backend accepted a published message. The upload in state 1 is the one
		// checkMessageComplete published, so it is stored as 1 in the database and dropped from
		// memory. Calling remove(i) and then break keeps the index shift harmless.
		Map<String,Object> dmap=new HashMap<String,Object>();
		dmap.put("userId",QibuApp.getApp().getUser_2().getUserId());
		dmap.put("content", "android-messge success-" +
				"content-"+JSONObject.toJSONString(messageBgEvent));
		new NovateClient(MainActivity.this,"saveLog").post(dmap,true);

		List<Upload> ul=QibuApp.getApp().getUploadList();
		for(int i=0;i<ul.size();i++){
			if(ul.get(i).getState()==1){ //找到了上传中的消息
				UploadUtil.setUploadState(this, ul.get(i).getId(), 1);  //DataBase 更新状态
				ul.remove(i);   //memory 中移除
				// Parents get a grow-record refresh; other roles get a message-list refresh.
				if(Role.isParent())EventBus.getDefault().post(new GrowEvent(new Grow()));else EventBus.getDefault().post(new MessageEvent(new Message()));
				//幼儿端：成长记录刷新
				//不然全刷新
				break;
			}
		}
		checkUploadList();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(NovateNoteAddBgEvent noteAddBgEvent){
		// This handles a note-publish reply the same way as a message reply, but posts no refresh
		// event.
		Map<String,Object> dmap=new HashMap<String,Object>();
		dmap.put("userId",QibuApp.getApp().getUser_2().getUserId());
		dmap.put("content", "android-note success-" +
				"content-"+JSONObject.toJSONString(noteAddBgEvent));
		new NovateClient(MainActivity.this,"saveLog").post(dmap,true);

		List<Upload> ul=QibuApp.getApp().getUploadList();
		for(int i=0;i<ul.size();i++){
			if(ul.get(i).getState()==1){ //找到了上传中的消息
				UploadUtil.setUploadState(this, ul.get(i).getId(), 1);  //DataBase 更新状态
				ul.remove(i);   //memory 中移除
				break;
			}
		}
		checkUploadList();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(NovateModuleNoteAddBgEvent moduleNoteAddBgEvent){
		// This handles a module-note reply the same way, and also announces
		// NovateModuleSubUploaded once the next upload has been started.
		Map<String,Object> dmap=new HashMap<String,Object>();
		dmap.put("userId",QibuApp.getApp().getUser_2().getUserId());
		dmap.put("content", "android-module note success" +
				"-content-"+JSONObject.toJSONString(moduleNoteAddBgEvent));
		new NovateClient(MainActivity.this,"saveLog").post(dmap,true);

		List<Upload> ul=QibuApp.getApp().getUploadList();
		for(int i=0;i<ul.size();i++){
			if(ul.get(i).getState()==1){ //找到了上传中的消息
				UploadUtil.setUploadState(this, ul.get(i).getId(), 1);  //DataBase 更新状态
				ul.remove(i);   //memory 中移除
				break;
			}
		}
		checkUploadList();
		EventBus.getDefault().post(new NovateModuleSubUploaded());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(NovateTemplateUploadEvent templateUploadEvent){
		//是否需要删除草稿
		if(templateUploadEvent.getData().getRemoveDraft()){
			DraftUtil.setDraftFinishedById(this, templateUploadEvent.getData().getSchoolTemplateId(),templateUploadEvent.getData().getStudentId());
		}

		Map<String,Object> dmap=new HashMap<String,Object>();
		dmap.put("userId",QibuApp.getApp().getUser_2().getUserId());
		dmap.put("content", "android-template success-" +
				"content-"+JSONObject.toJSONString(templateUploadEvent));
		new NovateClient(MainActivity.this,"saveLog").post(dmap,true);

		List<Upload> ul=QibuApp.getApp().getUploadList();
		for(int i=0;i<ul.size();i++){
			if(ul.get(i).getState()==1){ //找到了上传中的消息
				UploadUtil.setUploadState(this, ul.get(i).getId(), 1);  //DataBase 更新状态
				ul.remove(i);   //memory 中移除
				//EventBus 通知界面 模版上传完成
				EventBus.getDefault().post(new TemplateFinishedEvent(templateUploadEvent.getData()));
				break;
			}
		}
		checkUploadList();
	}

	/**
	 * 上传模块的消息响应
	 * **/

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(UploadProgressEvent progressEvent){
		// Progress is matched by OSS object name across all uploads and kept in memory only. Files
		// with no ossName are skipped, and every file sharing the name gets the value.
		List<Upload> list=QibuApp.getApp().getUploadList();
		for(int i=0;i<list.size();i++){
			List<MediaFile> mf=list.get(i).getFiles();
			for(int j=0;mf!=null && j<mf.size();j++){
				if(!TextUtils.isEmpty(mf.get(j).getOssName()) && mf.get(j).getOssName().equals(progressEvent.getOssObject())){
					mf.get(j).setProgress(progressEvent.getProgress());
				}
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(UploadCheckEvent checkEvent){
		//收到 上传任务分发通知, 添加,再检查
		if(checkEvent.getUpload()!=null) QibuApp.getApp().getUploadList().add(checkEvent.getUpload());
		checkUploadList();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(UploadFinishEvent finishEvent){
		String ossName=finishEvent.getOssObject();
		Log.dd("eric---UploadFinishEvent: "+finishEvent.getFilePath());

		Map<String,Object> dmap=new HashMap<String,Object>();
		dmap.put("userId",QibuApp.getApp().getUser_2().getUserId());
		dmap.put("content", "android-upload file-" +
				"content-"+JSONObject.toJSONString(finishEvent));
		new NovateClient(MainActivity.this,"saveLog").post(dmap,true);

		// The loops stop at the first file whose ossName matches, and cu then holds the upload
		// that contains it.
		List<Upload> list=QibuApp.getApp().getUploadList();
		Upload cu=new Upload();
		boolean itemFound=false;
		for(int i=0;i<list.size();i++){
			cu=list.get(i);
			List<MediaFile> files=list.get(i).getFiles();
			for(int j=0;j<files.size();j++){
				if(TextUtils.isEmpty(files.get(j).getOssName()))continue;
				if(files.get(j).getOssName().equals(ossName)){
					// The reported result is stored on the file in memory and in the database
					// before any failure handling.
					files.get(j).setState(finishEvent.getResult());
					//Database sync
					UploadUtil.setMediaFileState(this,files.get(j).getId(),finishEvent.getResult());
					// On failure the OSS client is reset. Example: errorCount 0 becomes 1, so the
					// limit of 1 is met and the file is stored as failed (2) in memory and in the
					// database, replacing the -1 written just above.
					if(finishEvent.getResult()==-1){
						//失败该文件尝试需要记录一次
						files.get(j).errorCount++;
						OssManager.reset();
						if(files.get(j).getErrorCount()>=1){
							//失败1次及以上则停止
							UploadUtil.setMediaFileState(this,files.get(j).getId(),2);
							files.get(j).setState(2);
						}
					}else if(CommonUtil.isVideoFile(finishEvent.getFilePath()) || finishEvent.getFilePath().endsWith("_qibu.jpg")){ //压缩文件, 加盖水印后的图片 都需要删除暂存本地文件
						File f=new File(finishEvent.getFilePath());
						if(f==null || !f.exists()){

						}else{
							f.delete();
							MainActivity.this.sendBroadcast(new Intent(
									Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
									Uri.fromFile(new File(finishEvent.getFilePath()))));
						}
					}
					itemFound=true;
					break;
				}
			}
			if(itemFound)break;
		}
		// The upload that owns the file decides what happens next.
		checkMessageComplete(cu);
	}

	/**
	 * Runs three checks in order and stops at the first that applies: start a pending file, fail
	 * the upload, or publish it. Pending files come first so an upload is not failed or published
	 * while files remain. Failure comes before publishing so a partial upload is never sent.
	 */
	public void checkMessageComplete(Upload upload){
		Log.dd("eric---checkMessageComplete: isUploading="+UploadUtil.isUploading());

		// While a transfer is running nothing happens; the next UploadFinishEvent calls this
		// again.
		if(!UploadUtil.isUploading()){
			List<MediaFile> list=upload.getFiles();
			for(int j=0;j<list.size();j++){ //检查没正式传完的
				if(list.get(j).getState()==-1){  //还有将上传的
					list.get(j).setState(0);
					upload.setState(0);
					// Only files in state -1 count here, and one file starts per call. The file
					// and upload are set to 0 first, so later checks treat them as in flight.
					OssManager.getInstance().upload(MainActivity.this,list.get(j).getOssName(),list.get(j).getLocalPath());
					File localFile=new File(list.get(j).getLocalPath());
					String fileNote=" ";
					// The log line notes when the local file is missing at start time.
					if(!localFile.exists())fileNote+=" file not exist";

					Map<String,Object> dmap2=new HashMap<String,Object>();
					dmap2.put("userId",QibuApp.getApp().getUser_2().getUserId());
					dmap2.put("content","upload file continue-" +
							"file-"+JSONObject.toJSONString(list.get(j))+fileNote);
					new NovateClient(MainActivity.this,"saveLog").post(dmap2,true);
					return;
				}
			}

			// A single failed file fails the whole upload, and checkUploadList moves on to the
			// next queued upload.
			for(int j=0;j<list.size();j++){ //检查上传失败的
				if(list.get(j).getState()==2){  //有上传失败的
					upload.setState(2);
					//更新数据库
					UploadUtil.setUploadState(this,upload.getId(),2);
					checkUploadList();
					return;
				}
			}

			// This guard stops a second publish if the method runs again for an upload already
			// sent.
			if(upload.getState()!=1){
				Map<String,Object> dmap1=new HashMap<String,Object>();
				dmap1.put("userId",QibuApp.getApp().getUser_2().getUserId());
				dmap1.put("content","upload file finished, send msg");
				new NovateClient(MainActivity.this,"saveLog").post(dmap1,true);

				// 通知 后台发布消息
				upload.setState(1);
				// State 1 means "published, waiting for the backend reply", which the
				// Novate*BgEvent handlers look for.
				UploadUtil.setUploadState(this,upload.getId(),1);

				// An empty template string routes by source; otherwise the template branch below
				// is taken.
				if(TextUtils.isEmpty(upload.getTemplateJsonString())){    //表明 不是模版上传, 都设置为 普通消息上传
					if(TextUtils.isEmpty(upload.source)){
						Map<String,Object> dmap3=new HashMap<String,Object>();
						// For a plain message, content, urlLink, templateId and studengIds are
						// sent only when set (templateId only when non-zero). autoFace goes as "1"
						// or "0", and the whole file list as JSON.
						if(!TextUtils.isEmpty(upload.getContent()))dmap3.put("content",upload.getContent());
						if(!TextUtils.isEmpty(upload.getUrlLink()))dmap3.put("urlLink",upload.getUrlLink());
						if(upload.getTemplateId()!=0)dmap3.put("templateId",upload.getTemplateId());
						if(!TextUtils.isEmpty(upload.getStudengIds()))dmap3.put("studengIds",upload.getStudengIds());
						dmap3.put("autoFace",upload.getAutoFace()?"1":"0");
						dmap3.put("files",JSONObject.toJSONString(upload.getFiles()));
						new NovateClient(MainActivity.this,"addMessageBg").post(dmap3);

						Map<String,Object> dmap2=new HashMap<String,Object>();
						dmap2.put("userId",QibuApp.getApp().getUser_2().getUserId());
						dmap2.put("content","android-message over-"
								+"content-"+JSONObject.toJSONString(upload.getFiles()));
						new NovateClient(MainActivity.this,"saveLog").post(dmap2,true);
						return;
					}

					//笔记 发布
					if(upload.source.equals("note")){
						Note note=new Note();
						note.setContent(upload.getContent());
						note.setTitle(upload.getNoteTitle());
						note.setUserName(upload.getOpName());

						List<String> image=new ArrayList<String>();
						// fileType 2 is voice, 3 is video, and anything else is an image path. A
						// later voice or video overwrites an earlier one. Example: files of types
						// [1, 2, 1] give two images and one voice.
						for(int j=0;j<upload.getFiles().size();j++){
							switch (upload.getFiles().get(j).fileType){
								case 2:
									note.setVoice(upload.getFiles().get(j).getFilePath());
									break;
								case 3:
									note.setVideo(upload.getFiles().get(j).getFilePath());
									break;
								default:
									image.add(upload.getFiles().get(j).getFilePath());
									break;
							}
						}
						if(image.size()>0)note.setImage(image);

						Map<String,Object> dmap2=new HashMap<String,Object>();
						dmap2.put("info", JSONObject.toJSONString(note));
						if(!TextUtils.isEmpty(upload.getNoteId()))dmap2.put("noteId", upload.getNoteId());
						if(!TextUtils.isEmpty(upload.getNoteDest()))dmap2.put("dest", upload.getNoteDest());
						if(!TextUtils.isEmpty(upload.getNoteObj()))dmap2.put("obj", upload.getNoteObj());

						new NovateClient(MainActivity.this,"addNoteNewBg").post(dmap2,true);

						Map<String,Object> dmap3=new HashMap<String,Object>();
						dmap3.put("userId",QibuApp.getApp().getUser_2().getUserId());
						dmap3.put("content","android-note over-"
								+"content-"+JSONObject.toJSONString(note));
						new NovateClient(MainActivity.this,"saveLog").post(dmap3,true);

						return;
					}

					//模版 本身 走单独流程
					if(upload.source.equals("moduleNote")){
						// moduleFrom 102 adds a whole block, 103 updates it with the ids to
						// delete, and 104 adds one note under a module setting. Any other value
						// sends no request but is still logged.
						switch (upload.moduleFrom){
							case 102:  //整块信息 插入
								Map<String,Object> dmap3=new HashMap<String,Object>();
								dmap3.put("jsondata",upload.getModuleContentString());
								new NovateClient(MainActivity.this,"moduleTeacherNoteAdd").post(dmap3,true);
								break;
							case 103:  //整块信息 更新
								Map<String,Object> dmap4=new HashMap<String,Object>();
								dmap4.put("jsondata",upload.getModuleContentString());
								dmap4.put("deleteIds",upload.getModuleDeleteString());
								new NovateClient(MainActivity.this,"moduleTeacherNoteUpdate").post(dmap4,true);
								break;
							case 104:  //单条笔记 插入
								Map<String,Object> dmap5=new HashMap<String,Object>();
								dmap5.put("jsondata",upload.getModuleContentString());
								dmap5.put("moduleSettingId",upload.getModuleSettingId());
								new NovateClient(MainActivity.this,"moduleTeacherNoteAdd").post(dmap5,true);
								break;
						}

						Map<String,Object> dmap2=new HashMap<String,Object>();
						dmap2.put("userId",QibuApp.getApp().getUser_2().getUserId());
						dmap2.put("content","android-module over-"
								+"content-"+JSONObject.toJSONString(upload));
						new NovateClient(MainActivity.this,"saveLog").post(dmap2,true);

						return;
					}

					//食谱 便捷发布
					if(upload.source.equals("food")){
						Map<String,Object> dmap2=new HashMap<String,Object>();
						dmap2.put("userId",QibuApp.getApp().getUser_2().getUserId());
						dmap2.put("content","android-food over-"
								+"content-"+JSONObject.toJSONString(upload));
						new NovateClient(MainActivity.this,"saveLog").post(dmap2,true);
					}

				}else{
					//后台更新 班级模版

					if(upload.source.equals("templateNew")||upload.source.equals("templateUpdate")){

						Map<String,Object> dmap3=new HashMap<String,Object>();
						dmap3.put("schoolTemplateId", upload.getSchoolTemplateId());
						dmap3.put("type",upload.getTemplateType());
						dmap3.put("studentId",upload.getStudentId());
						dmap3.put("modelData", upload.getTemplateJsonString());
						if(upload.getModuleFrom()==201){  //插入
							new NovateClient(MainActivity.this,"saveClassTemplateContentBg").post(dmap3,true);
						}else if(upload.getModuleFrom()==202){
							new NovateClient(MainActivity.this,"updateClassTemplateContentBg").post(dmap3,true);
						}
					}else{ // 根据 SchoolTemplateId/ Flag 发布消息

						// Other template uploads are saved by school template id and flag, with
						// the template JSON as "result".
						Map<String,Object> dmap3=new HashMap<String,Object>();
						dmap3.put("schoolTemplateId", upload.getSchoolTemplateId());
						dmap3.put("flag",upload.getFlag());
						dmap3.put("result", upload.getTemplateJsonString());

						new NovateClient(MainActivity.this,"saveClassTemplateContentBg").post(dmap3,true);
					}

					Map<String,Object> dmap2=new HashMap<String,Object>();
					dmap2.put("userId",QibuApp.getApp().getUser_2().getUserId());
					dmap2.put("content","android-template over-"
							+"content-"+upload.getTemplateJsonString());
					new NovateClient(MainActivity.this,"saveLog").post(dmap2,true);
				}
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(UploadCheckAgainEvent againEvent){
		// Another part of the app can ask for the queue to be rescanned, for example after editing
		// it.
		checkUploadList();
	}

	/**
	 * Starts the first file of the first upload in state &lt; 1 that still has a file in state ≤ 1.
	 * It does nothing while an OSS transfer is running, and at most one transfer is started per
	 * call.
	 */
	public void checkUploadList(){
		// State below 1 means pending (-1) or in progress (0). Published (1) and failed (2)
		// uploads are skipped.
		if(!UploadUtil.isUploading()){
			List<Upload> list=QibuApp.getApp().getUploadList();
			for(int i=0;i<list.size();i++){
				if(list.get(i).getState()<1){
					List<MediaFile> mediaFiles=list.get(i).getFiles();
					int index=-1;
					for(int j=0;j<mediaFiles.size();j++){
						if(mediaFiles.get(j).getState()<=1){
							index=j;
							break;
						}
					}
					if(index==-1){
						//此消息下没有更多文件了
						continue;
					}
					// Both are marked in progress before the transfer starts, matching what
					// checkMessageComplete does.
					mediaFiles.get(index).setState(0);
					list.get(i).setState(0);
					OssManager.getInstance().upload(MainActivity.this,
							mediaFiles.get(index).getOssName(),mediaFiles.get(index).getLocalPath());

					Map<String,Object> dmap=new HashMap<String,Object>();
					dmap.put("userId",QibuApp.getApp().getUser_2().getUserId());
					// The log notes when the local file is missing when the transfer starts.
					File localFile=new File(mediaFiles.get(index).getLocalPath());
					if(!localFile.exists())dmap.put("content","android-start upload file-" +
							mediaFiles.get(index).getLocalPath()+" file not exist");else dmap.put("content","android-start upload file-" +
							mediaFiles.get(index).getLocalPath());
					new NovateClient(MainActivity.this,"saveLog").post(dmap,true);

					//只发送一个.需要链式调用
					break;
				}
			}
		}
	}

	/**
	 * Collects device, network, screen and app details into a Statistic and posts it as JSON under
	 * "info" to "sendStat".
	 */
	public void sendStatistic(){
		Statistic st=new Statistic();
		st.setUserId(QibuApp.getApp().getUser_2().getUserId());
		TelephonyManager tm = (TelephonyManager)
				getSystemService(Context.TELEPHONY_SERVICE);
		WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		wifiManager.getConnectionInfo();
		ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

		// The network type is sent as its ConnectivityManager number in text, e.g. TYPE_WIFI (1)
		// gives "1". It is left unset when there is no active network.
		if(activeNetInfo!=null) st.setNetwork(activeNetInfo.getType()+"");
		st.setDeviceModel(android.os.Build.MODEL);  // 手机型号
		st.setDeviceBrand(android.os.Build.BRAND);//手机品牌
		st.setDeviceResolution(JSONObject.toJSONString(ScreenUtil.getRealSize(this)));
		// Example value: release "8.1.0" and SDK "27" give "8.1.0 27".
		st.setSystemVersion(android.os.Build.VERSION.RELEASE+" "+android.os.Build.VERSION.SDK);//系统版本
		st.setAppSource("android");

		// If package info cannot be read, the three app fields stay unset and the report is still
		// sent.
		try {
			String packageName = getPackageName();
			String versionName = getPackageManager().getPackageInfo(
					packageName, 0).versionName;
			int versionCode = getPackageManager().getPackageInfo(packageName,
					0).versionCode;
			st.setAppPackageName(packageName);
			st.setAppVersionName(versionName);
			st.setAppVersionCode(versionCode+"");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The app size comes from ScreenUtil.getSize, while the device resolution above comes from
		// getRealSize.
		st.setAppResolution(JSONObject.toJSONString(ScreenUtil.getSize(this)));

		Log.dd(JSONObject.toJSONString(st));

		Map<String,Object> dmap=new HashMap<String,Object>();
		dmap.put("info",JSONObject.toJSONString(st));
		new NovateClient(MainActivity.this,"sendStat").post(dmap);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent() calls return this newer intent.
		setIntent(intent);
		// When the arriving intent has the FLAG_ACTIVITY_CLEAR_TOP bit, this screen closes and the
		// login screen opens.
		if((intent.getFlags()&Intent.FLAG_ACTIVITY_CLEAR_TOP)!=0){

			finish();
			startActivity(new Intent(MainActivity.this,LoginActivity.class));
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back is handled on key up without calling super, so the default back handling does not
		// close the screen here; exit() decides instead.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			exit();
			return false;
		}else{
			return super.onKeyUp(keyCode, event);
		}
	}
	/**
	 * Time of the last "press again" toast, in epoch milliseconds; 0 makes the first press always
	 * show the toast.
	 */
	private long exitTime=0;
	public void exit(){
		// Example: the first press at t=10000 shows the toast and stores 10000. A press at 11500
		// (1500 ms later) finishes the screen; one at 12500 (2500 ms) shows the toast again.
		if((System.currentTimeMillis()-exitTime)>2000){
			ToastFactory.showToast(this, "再按一次退出程序");
			exitTime=System.currentTimeMillis();
		}else{
			this.finish();
		}
	}

	// for push
	public static final String KEY_TITLE = "title";
	public static final String KEY_MESSAGE = "message";
	public static final String KEY_EXTRAS = "extras";

	public static boolean isForeground = false;
	public static boolean isInited=false;
	private User user=new User();
	//for receive customer msg from jpush server
	private MessageReceiver mMessageReceiver;
	public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";

	/**
	 * The receiver is registered with LocalBroadcastManager, so it only sees broadcasts sent
	 * inside this app. It is kept in mMessageReceiver for onDestroy.
	 */
	public void registerMessageReceiver() {
		mMessageReceiver = new MessageReceiver();
		IntentFilter filter = new IntentFilter();
		filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
		filter.addAction(MESSAGE_RECEIVED_ACTION);
		LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
	}
	/**
	 * Handles only MESSAGE_RECEIVED_ACTION and swallows any exception from reading the intent.
	 */
	public class MessageReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
					String messge = intent.getStringExtra(KEY_MESSAGE);
					String extras = intent.getStringExtra(KEY_EXTRAS);
					// The text has the form "message : <text>\n", with an "extras : <extras>\n"
					// line added only when JpushUtil.isEmpty reports the extras as non-empty.
					StringBuilder showMsg = new StringBuilder();
					showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
					if (!JpushUtil.isEmpty(extras)) {
						showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
					}
					setCostomMsg(showMsg.toString());
				}
			} catch (Exception e) {
			}

		}
	}

	private void setCostomMsg(String msg){

	}
}
