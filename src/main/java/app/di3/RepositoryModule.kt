/*
 * Registers the app's repositories in a Koin module. Each one is bound as a single under its
 * repository interface and built from a remote or local data source plus a tree of mapper objects.
 * Most data sources are constructed inline around one dependency resolved with get(), so they
 * belong to the repository that builds them. Only EventDataSource is bound on its own and then
 * pulled back in by the event repository. Mappers are composed by hand from small element mappers
 * wrapped in ListMapperImpl, NullableListMapperImpl, NullableMapperImpl or a PoolWrapper with a
 * fresh Pool, while some mappers and services come from other container definitions by type.
 * Nothing is built until a repository is first requested, so a missing definition or Android
 * context shows up then rather than at startup.
 */
package app.di3

import br.com.velrerix.data.data_sources.EventDataSource
import br.com.velrerix.data.data_sources.EventRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.cell.CellMeetingRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.cell.CellRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.download.DownloadRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.featureflag.FeatureFlagRemoteDatasourceImpl
import br.com.velrerix.data.data_sources.feeling.FeelingCounterLocalSource
import br.com.velrerix.data.data_sources.feeling.FeelingRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.home.HomeRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.institutionalpage.InstitutionalPageDataSourceImpl
import br.com.velrerix.data.data_sources.journey.JourneyRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.kids.KidsRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.launched_feature.CyroDexRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.live.LiveReactionRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.live.LiveRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.location.LocationRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.login.LoginRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.member_profile.MemberProfileRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.news.NewsRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.nomenclature.NomenclatureLocalSource
import br.com.velrerix.data.data_sources.nomenclature.NomenclatureRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.notification.NotificationRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.pendingpayment.PaymentRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.dallatix.FilterListDataSourceImpl
import br.com.velrerix.data.data_sources.dallatix.DallatixRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.profile.ProfileFlowRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.settings.SettingsMenuRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.settings.SettingsMenuResourceDataSource
import br.com.velrerix.data.data_sources.share.ShareRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.smallgroup.SmallGroupRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.termsofuse.TermsOfUseDataSourceImpl
import br.com.velrerix.data.data_sources.user.SoundCloudAccessDataSourceImpl
import br.com.velrerix.data.data_sources.user.UserRemoteDataSourceImpl
import br.com.velrerix.data.network.service.GroupService
import br.com.velrerix.data.repository.AcceptJesusRepositoryImpl
import br.com.velrerix.data.repository.CellManagementRepositoryImpl
import br.com.velrerix.data.repository.DonationRepositoryImpl
import br.com.velrerix.data.repository.DownloadRepositoryImpl
import br.com.velrerix.data.repository.EventRepositoryImpl
import br.com.velrerix.data.repository.FeatureFlagRepositoryImpl
import br.com.velrerix.data.repository.FeelingRepositoryImpl
import br.com.velrerix.data.repository.HomeRepositoryImpl
import br.com.velrerix.data.repository.InstitutionalPageRepositoryImpl
import br.com.velrerix.data.repository.JourneyRepositoryImpl
import br.com.velrerix.data.repository.KidsRepositoryImpl
import br.com.velrerix.data.repository.CyroDexRepositoryImpl
import br.com.velrerix.data.repository.LiveReactionRepositoryImpl
import br.com.velrerix.data.repository.LiveRepositoryImpl
import br.com.velrerix.data.repository.LocationRepositoryImpl
import br.com.velrerix.data.repository.LoginRepositoryImpl
import br.com.velrerix.data.repository.MemberProfileRepositoryImpl
import br.com.velrerix.data.repository.NewsRepositoryImpl
import br.com.velrerix.data.repository.NomenclatureRepositoryImpl
import br.com.velrerix.data.repository.NotificationRepositoryImpl
import br.com.velrerix.data.repository.PaymentRepositoryImpl
import br.com.velrerix.data.repository.DallatixRepositoryImpl
import br.com.velrerix.data.repository.ProfileFlowRepositoryImpl
import br.com.velrerix.data.repository.RequestPrayerRepositoryImpl
import br.com.velrerix.data.repository.SettingsRepositoryImpl
import br.com.velrerix.data.repository.ShareRepositoryImpl
import br.com.velrerix.data.repository.SmallGroupRepositoryImpl
import br.com.velrerix.data.repository.SubgroupRepositoryImpl
import br.com.velrerix.data.repository.TermsOfUseRepositoryImpl
import br.com.velrerix.data.repository.WelleLixRepositoryImpl
import br.com.velrerix.data.repository.UserRepositoryImpl
import br.com.velrerix.data.repository.SessionRepositoryImpl
import br.com.velrerix.data.repository.CreditCardRepositoryImpl
import br.com.velrerix.data.repository.MenuRepositoryImpl
import br.com.velrerix.data.repository.SearchRepositoryImpl
import br.com.velrerix.data.room.feeling.database.FeelingRoomDatabase
import br.com.velrerix.data.room.nomenclature.database.NomenclatureRoomDatabase
import br.com.velrerix.data.room.search.database.SearchRoomDatabase
import br.com.velrerix.domain.repository.CellManagementRepository
import data.AcceptJesusRepository
import data.BankAccountApi
import data.BannerRepository
import data.CreditCardRepository
import data.FeelingRepository
import data.EventRepository
import data.FeatureFlagRepository
import data.GuardianRepository
import data.InstitutionalPageRepository
import data.JourneyRepository
import data.LaunchedFeatureRepository
import data.LiveReactionRepository
import data.LiveRepository
import data.LocationRepository
import data.LoginRepository
import data.MemberProfileRepository
import data.MenuRepository
import data.NewsRepository
import data.NomenclatureRepository
import data.NotificationRepository
import data.PaymentRepository
import data.PreachSeriesRepository
import data.ProfileFlowRepository
import data.RequestPrayerRepository
import data.Repository
import data.SearchRepository
import data.SessionRepository
import data.SettingsRepository
import data.ShareRepository
import data.SmallGroupRepository
import data.SubgroupRepository
import data.TermsOfUseRepository
import data.TertiaryGroupRepository
import data.UserRepository
import pool.Pool
import pool.PoolWrapper
import app.mapper2.ListMapperImpl
import app.mapper2.NullableListMapperImpl
import app.mapper2.NullableMapperImpl
import eventmapper.EventTicketInfoFieldAnswerMapper
import mapper.event.EventTicketInfoFieldChoiceMapper
import eventmapper.EventTicketInfoFieldDateMapper
import mapper.event.EventTicketInfoFieldFileMapper
import mapper.event.EventTicketInfoFieldFileRequestMapper
import mapper.event.EventTicketInfoFieldMapper
import mapper.event.EventTicketInfoFieldQuestionMapper
import eventmapper.EventTicketInfoFieldTextMapper
import eventmapper.EventTicketInfoFieldEmailMapper
import eventmapper.EventTicketInfoFieldsMapper
import mapper.event.EventTicketMapper
import eventmapper.EventTicketTransactionInfoItemMapper
import eventmapper.EventTicketTransactionInfoMapper
import mapper.event.EventTicketTransactionMapper
import mapper.event.EventTicketTypeMapper
import mapper.event.EventTicketUserMapper
import mapper.event.EventTransactionMapper
import eventmapper.EventTransactionPaymentMapper
import mapper.event.EventTransactionRequestMapper
import mapper.event.EventTransactionRequestResponseMapper
import mapper.event.EventTransactionTicketAdditionalInfoMapper
import mapper.event.EventTransactionTicketMapper
import payment.mapper.PaymentDataRequestMapper
import payment.mapper.PaymentOptionMapper
import payment3.CardNetworkClient
import payment.CreditCardMapper
import payment3.PaymentOptionsMapper
import payment3.ThreeDSecureMapper
import app.share2.ShareContentRequestMapper
import app.share2.ShareContentResponseMapper
import app.cell.mapper.CellBirthdayMemberMapper
import app.cell.mapper.CellDetailsMapper
import app.cell.mapper.CellMaterialFileMapper
import app.cell.mapper.CellMaterialMapper
import app.cell.mapper.CellMeetingCancelationMapper
import app.cell.mapper.CellMeetingMapper
import app.cell.mapper.CellMeetingMaterialFileMapper
import app.cell.mapper.CellMeetingReportMapper
import app.cell.mapper.CellMemberMapper
import app.cell.mapper.CellMembershipMapper
import app.cell.mapper.CellMembershipPhotoMapper
import app.cell.mapper.SearchedCellMembershipMapper
import dallatix.mapper.DallatixCategoryMapper
import dallatix.mapper.DallatixMapper
import dallatix.mapper.ObvoTroMapper
import pendingpayment.mapper.PendingPaymentMapper
import search.mapper.SearchDtoToModelMapper
import search.mapper.SearchModelToDtoMapper
import search.local.SearchLocalDataSource
import app.menu.mapper.MenuItemArgResponseMapper
import app.menu.mapper.MenuItemResponseMapper
import app.menu.mapper.MenuResponseMapper
import resource.StringResourceDataSource
import settings.Backup
import settings.Prefs
import settings.SettingsPrefsSource
import app.featureflag.mapping.FeatureFlagMapper
import app.kids.mapper.CheckInRequestMapper
import app.kids.mapper.CheckInResponseMapper
import app.kids.mapper.CheckRequestEntityToRequestMapper
import app.kids.mapper.CheckoutResponseMapper
import app.kids.mapper.GuardianRequestMapper
import app.kids.mapper.GuardianResponseMapper
import app.kids.mapper.KidCheckoutResponseMapper
import app.kids.mapper.KidRequestMapper
import app.kids.mapper.KidResponseMapper
import app.kids.mapper.KidsConfigResponseMapper
import app.kids.mapper.KidsNotificationResponseMapper
import app.kids.mapper.KidsReservationResponseMapper
import app.kids.mapper.RelativesChangeRequestMapper
import app.kids.mapper.RelativesRequestMapper
import app.kids.mapper.ReservationRequestMapper
import app.nomenclature.response.NomenclatureResponseMapper
import app.nomenclature.mapping.NomenclatureDomainMapper
import app.nomenclature.mapping.NomenclatureModelMapper
import app.update.cache.AppUpdateCacheImpl
import app.preferences.AppPreferences
import donation.DonationRequestMapper
import donation.DonationResponseMapper
import donation.DonationTypeMapper
import c8.PlanResponseMapper
import c8.WelleLixResponseMapper
import c8.WelleLixSearchResponseMapper
import subgroup.SubgroupMapper
import feeling.FeelingRequestMapper
import live.LiveItemMapper
import live.LiveReactionItemMapper
import live.LiveReactionRequestMapper
import live.LiveReactionResponseMapper
import live.LiveReactionSummaryMapper
import live.LiveResponseMapper
import live.LiveSummaryMapper
import feelingmapper.FeelingCounterMapper
import feelingmapper.FeelingCounterResponseMapper
import feelingmapper.FeelingEntityMapper
import feelingmapper.FeelingSummaryMapper
import location.LocationCityMapper
import location.LocationEntityMapper
import location.LocationResponseMapper
import location.LocationStateMapper
import memberprofile.MemberProfileContactMapper
import memberprofile.MemberProfileEmptyMapper
import memberprofile.MemberProfileEntityMapper
import memberprofile.MemberProfileDocumentMapper
import memberprofile.MemberProfileNameMapper
import memberprofile.MemberProfileRequestMapper
import memberprofile.MemberProfileResponseMapper
import news.NewsDetailMapper
import news.NewsItemMapper
import profileflow.ProfileDocumentCategoryMapper
import profileflow.ProfileDocumentFileMapper
import profileflow.ProfileDocumentFileRequestMapper
import profileflow.ProfileDocumentItemMapper
import profileflow.ProfileDocumentMapper
import profileflow.ProfileDocumentStatusMapper
import profileflow.ProfileDocumentSubmitMapper
import profileflow.ProfileFlowListMapper
import profileflow.ProfileFlowPagedMapper
import requestprayer.RequestPrayerRequestMapper
import memberaddress.MemberProfileAddressMapper
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * Loading this module needs androidContext to have been given to Koin, because the nomenclature,
 * settings, search, menu and feeling bindings call androidApplication(). It also needs definitions
 * for every type asked for through get(), such as the services each data source wraps and the
 * mappers fetched by explicit type. Single definitions are lazy by default, so a missing one fails
 * only when the repository that needs it is first resolved.
 */
val repositoryModule = module {
    // Bound as BannerRepository while the instance is HomeRepositoryImpl. Callers must ask for
    // BannerRepository, because single<T> registers only T and not the implementation's own type.
    // The inner get() resolves whatever type HomeRemoteDataSourceImpl's constructor takes.
    single<BannerRepository> {
        HomeRepositoryImpl(
            remoteDataSource = HomeRemoteDataSourceImpl(get()),
        )
    }

    // Two get() calls here resolve by parameter type: one for the data source's constructor and
    // one for generalService. The accept-Jesus binding below also takes a generalService via
    // get(). If both are the same type and that type is bound as a single, the two repositories
    // share one service object.
    single<InstitutionalPageRepository> {
        InstitutionalPageRepositoryImpl(
            institutionalPageDataSource = InstitutionalPageDataSourceImpl(get()),
            generalService = get(),
        )
    }

    // Combines a remote source, a NomenclatureLocalSource and a Room DAO. The database is fetched
    // through getInstance with the application when this single is first built, and only its
    // nomenclatureDao property is kept. Two separate ListMapperImpl wrappers are built, one around
    // the response mapper and one around the model mapper, while the Room-to-domain mapper is
    // passed unwrapped.
    single<NomenclatureRepository> {
        NomenclatureRepositoryImpl(
            remoteDataSource = NomenclatureRemoteDataSourceImpl(get()),
            localSource = NomenclatureLocalSource(),
            dao = NomenclatureRoomDatabase.getInstance(androidApplication()).nomenclatureDao,
            responseMapper = ListMapperImpl(NomenclatureResponseMapper()),
            mapper = ListMapperImpl(NomenclatureModelMapper()),
            roomModelMapper = NomenclatureDomainMapper()
        )
    }

    // The item mapper sits in a NullableListMapperImpl inside a PoolWrapper, while the detail
    // mapper is passed bare. Every PoolWrapper in this module constructs its own Pool(), so no
    // pool is shared between wrappers or repositories.
    single<NewsRepository> {
        NewsRepositoryImpl(
            newsRemoteDataSource = NewsRemoteDataSourceImpl(get()),
            mapper = PoolWrapper(pool = Pool(), mapper = NullableListMapperImpl(NewsItemMapper())),
            detailMapper = NewsDetailMapper()
        )
    }

    // Registered under the Repository type, so any consumer asking for Repository receives this
    // download implementation. client, parser, configSource and repository are plain get() calls.
    // Each is resolved by the declared type of its constructor parameter and needs its own
    // definition in the container.
    single<Repository> {
        DownloadRepositoryImpl(
            remoteDataSource = DownloadRemoteDataSourceImpl(get()),
            client = get(),
            parser = get(),
            configSource = get(),
            repository = get(),
            dispatcher = Dispatchers.b()
        )
    }

    // SettingsPrefsSource is built with the application and then used as the element mapper of a
    // NullableListMapperImpl for prefsMapper. modelMapper and the backup element mapper are
    // fetched with explicit type arguments, get<Prefs>() and get<Backup>(), so Prefs and Backup
    // must be bound under exactly those types. The backup list mapper also gets its own
    // PoolWrapper and Pool.
    single<SettingsRepository> {
        SettingsRepositoryImpl(
            dataSource = SettingsMenuResourceDataSource(),
            remoteDataSource = SettingsMenuRemoteDataSourceImpl(get()),
            prefsMapper = NullableListMapperImpl(SettingsPrefsSource(androidApplication())),
            modelMapper = get<Prefs>(),
            remoteBackupMapper = PoolWrapper(
                pool = Pool(),
                mapper = NullableListMapperImpl(get<Backup>())
            ),
        )
    }

    // This is the only data source bound as its own single in this module; every other data source
    // is created inline inside its repository. Binding it under EventDataSource lets the event
    // repository receive it through remoteEventDataSource = get(). Any other consumer that asks
    // for EventDataSource gets that same instance.
    single<EventDataSource> {
        EventRemoteDataSourceImpl(get())
    }

    // The ticket-info-fields mapper tree appears twice: pooled inside NullableListMapperImpl for
    // ticketInfoFieldsMapper, and bare for ticketInfoFieldsRequestMapper. The two slots hold
    // separate but identically wired objects, so editing one leaves the other unchanged.
    // EventTicketMapper is likewise built once for ticketsModelMapper and again inside
    // EventTransactionMapper. Save-transaction tickets use ListMapperImpl rather than the nullable
    // wrapper, and installments reuse EventTicketInfoFieldChoiceMapper. remoteEventDataSource
    // comes from the EventDataSource single above.
    single<EventRepository> {
        EventRepositoryImpl(
            remoteEventDataSource = get(),
            ticketInfoFieldsMapper = PoolWrapper(
                pool = Pool(),
                mapper = NullableListMapperImpl(
                    EventTicketInfoFieldsMapper(
                        answerMapper = NullableListMapperImpl(EventTicketInfoFieldAnswerMapper()),
                        textMapper = NullableListMapperImpl(EventTicketInfoFieldTextMapper()),
                        typeMapper = NullableListMapperImpl(EventTicketTypeMapper()),
                        dateMapper = NullableListMapperImpl(EventTicketInfoFieldDateMapper()),
                        paymentOptionMapper = NullableMapperImpl(PaymentOptionMapper()),
                        fieldMapper = NullableListMapperImpl(
                            EventTicketInfoFieldMapper(
                                fileQuestionMapper = NullableMapperImpl(
                                    EventTicketInfoFieldQuestionMapper(
                                        fileListMapper = NullableListMapperImpl(EventTicketInfoFieldChoiceMapper())
                                    )
                                )
                            )
                        )
                    )
                )
            ),
            ticketInfoFieldsRequestMapper = EventTicketInfoFieldsMapper(
                answerMapper = NullableListMapperImpl(EventTicketInfoFieldAnswerMapper()),
                textMapper = NullableListMapperImpl(EventTicketInfoFieldTextMapper()),
                typeMapper = NullableListMapperImpl(EventTicketTypeMapper()),
                dateMapper = NullableListMapperImpl(EventTicketInfoFieldDateMapper()),
                paymentOptionMapper = NullableMapperImpl(PaymentOptionMapper()),
                fieldMapper = NullableListMapperImpl(
                    EventTicketInfoFieldMapper(
                        fileQuestionMapper = NullableMapperImpl(
                            EventTicketInfoFieldQuestionMapper(
                                fileListMapper = NullableListMapperImpl(EventTicketInfoFieldChoiceMapper())
                            )
                        )
                    )
                )
            ),
            ticketInfoFieldEmailMapper = PoolWrapper(
                pool = Pool(),
                mapper = NullableListMapperImpl(EventTicketInfoFieldEmailMapper())
            ),
            ticketInfoFieldFileRequestMapper = EventTicketInfoFieldFileRequestMapper(),
            ticketInfoFieldFileMapper = EventTicketInfoFieldFileMapper(),
            ticketsModelMapper = PoolWrapper(
                pool = Pool(),
                mapper = NullableListMapperImpl(
                    EventTicketMapper(
                        userMapper = NullableMapperImpl(EventTicketUserMapper()),
                        typeMapper = NullableMapperImpl(EventTicketTypeMapper()),
                        ticketInfoMapper = NullableMapperImpl(
                            EventTicketTransactionInfoMapper(NullableMapperImpl(EventTicketTransactionInfoItemMapper()))
                        ),
                        transactionMapper = NullableMapperImpl(EventTicketTransactionMapper()),
                    )
                )
            ),
            saveTransactionRequestMapper = EventTransactionRequestMapper(
                ticketsMapper = ListMapperImpl(
                    EventTransactionTicketMapper(
                        additionalInfoMapper = ListMapperImpl(EventTransactionTicketAdditionalInfoMapper())
                    )
                ),
                paymentDataMapper = NullableMapperImpl(PaymentDataRequestMapper())
            ),
            saveTransactionRequestPaymentMapper = EventTransactionPaymentMapper(
                installmentMapper = NullableMapperImpl(EventTicketInfoFieldChoiceMapper())
            ),
            transactionRequestAuthenticationMapper = EventTransactionRequestResponseMapper(
                threeDSecureMapper = ThreeDSecureMapper()
            ),
            transactionModelMapper = PoolWrapper(
                pool = Pool(),
                mapper = NullableListMapperImpl(
                    EventTransactionMapper(
                        ticketMapper = NullableListMapperImpl(
                            EventTicketMapper(
                                userMapper = NullableMapperImpl(EventTicketUserMapper()),
                                typeMapper = NullableMapperImpl(EventTicketTypeMapper()),
                                ticketInfoMapper = NullableMapperImpl(
                                    EventTicketTransactionInfoMapper(NullableMapperImpl(EventTicketTransactionInfoItemMapper()))
                                ),
                                transactionMapper = NullableMapperImpl(EventTicketTransactionMapper()),
                            )
                        ),
                        additionalInfoMapper = NullableMapperImpl(
                            EventTicketTransactionInfoMapper(NullableMapperImpl(EventTicketTransactionInfoItemMapper()))
                        ),
                        threeDSecureMapper = ThreeDSecureMapper(),
                    )
                )
            )
        )
    }

    // Response and request mapping use two distinct mappers, one for each direction. Only the data
    // source draws a dependency from the container.
    single<ShareRepository> {
        ShareRepositoryImpl(
            remoteDataSource = ShareRemoteDataSourceImpl(get()),
            mapper = ShareContentResponseMapper(),
            requestMapper = ShareContentRequestMapper()
        )

    }

    // `seriesMapper`, `dallatixMapper` and `dallatixPlayRequestMapper` are resolved by type from other
    // modules. The list mappers wrap the same mapper types, but each list wrapper calls `get`
    // separately.
    single<PreachSeriesRepository> {
        // FilterListDataSourceImpl and SoundCloudAccessDataSourceImpl take no arguments, so of the
        // three data sources only the remote one draws from the container. Each of the three list
        // mappers gets its own PoolWrapper and Pool, and all three wrap an element mapper fetched
        // by explicit type in NullableListMapperImpl.
        DallatixRepositoryImpl(
            filterDataSource = FilterListDataSourceImpl(),
            remoteDataSource = DallatixRemoteDataSourceImpl(get()),
            soundCloudDataSource = SoundCloudAccessDataSourceImpl(),
            seriesMapper = get(),
            dallatixMapper = get(),
            seriesListMapper = PoolWrapper(
                pool = Pool(),
                mapper = NullableListMapperImpl(get<ObvoTroMapper>())
            ),
            dallatixListMapper = PoolWrapper(
                pool = Pool(),
                mapper = NullableListMapperImpl(get<DallatixMapper>())
            ),
            dallatixPlayRequestMapper = get(),
            filterListMapper = PoolWrapper(
                pool = Pool(),
                mapper = NullableListMapperImpl(get<DallatixCategoryMapper>())
            ),
            dispatcher = Dispatchers.b(),
        )
    }

    // Only the remote data source is supplied; its constructor dependency comes from get() by
    // type.
    single<SmallGroupRepository> {
        SmallGroupRepositoryImpl(
            remoteDataSource = SmallGroupRemoteDataSourceImpl(get()),
        )
    }

    // `Dispatchers.b()` is passed as the dispatcher here, as it is for the download and dallatix
    // repositories; all three use the same call.
    single<TermsOfUseRepository> {
        // No mapper is passed here, unlike most repositories in this module. The data source wraps
        // one dependency resolved with get().
        TermsOfUseRepositoryImpl(
            termsOfUseDataSource = TermsOfUseDataSourceImpl(get()),
            defaultDispatcher = Dispatchers.b(),
        )
    }

    // Two inline data sources, one for cells and one for meetings, each resolve their own
    // dependency with get(). Several element mappers are built more than once, so each slot owns a
    // separate instance. CellDetailsMapper appears bare and inside ListMapperImpl.
    // CellMeetingMapper and CellMaterialMapper each appear bare and inside a pooled
    // NullableListMapperImpl. The meeting mapper takes its members through ListMapperImpl, while
    // the details mapper uses NullableListMapperImpl for members and birthday members.
    single<CellManagementRepository> {
        CellManagementRepositoryImpl(
            cellRemoteDataSource = CellRemoteDataSourceImpl(get()),
            cellMeetingRemoteDataSource = CellMeetingRemoteDataSourceImpl(get()),
            cellModelMapper = CellDetailsMapper(
                membersMapper = NullableListMapperImpl(CellMemberMapper()),
                birthdayMembersMapper = NullableListMapperImpl(CellBirthdayMemberMapper())
            ),
            cellModelResponseMapper = ListMapperImpl(
                CellDetailsMapper(
                    membersMapper = NullableListMapperImpl(CellMemberMapper()),
                    birthdayMembersMapper = NullableListMapperImpl(CellBirthdayMemberMapper())
                )
            ),
            cellMeetingModelMapper = CellMeetingMapper(
                attachmentMapper = CellMeetingMaterialFileMapper(),
                membersMapper = ListMapperImpl(CellMemberMapper())
            ),
            cellMeetingListModelMapper = PoolWrapper(
                pool = Pool(),
                mapper = NullableListMapperImpl(
                    CellMeetingMapper(
                        attachmentMapper = CellMeetingMaterialFileMapper(),
                        membersMapper = ListMapperImpl(CellMemberMapper())
                    )
                )
            ),
            cellMaterialMapper = CellMaterialMapper(CellMaterialFileMapper()),
            cellMaterialListMapper = PoolWrapper(
                pool = Pool(),
                mapper = NullableListMapperImpl(CellMaterialMapper(CellMaterialFileMapper()))
            ),
            cellMeetingCancellationMapper = CellMeetingCancelationMapper(),
            cellMeetingReportMapper = CellMeetingReportMapper(),
            cellMembershipMapper = CellMembershipMapper(CellMembershipPhotoMapper()),
            searchCellMembershipListMapper = PoolWrapper(
                pool = Pool(),
                mapper = NullableListMapperImpl(SearchedCellMembershipMapper())
            )
        )
    }

    // The Room DAO is taken from SearchRoomDatabase.getInstance with the application when this
    // single is built, then wrapped in SearchLocalDataSource; this repository has no remote
    // source. The forward mapper wraps a container-resolved SearchDtoToModelMapper in
    // ListMapperImpl. The reverse mapper is the container's SearchModelToDtoMapper, used directly.
    single<SearchRepository> {
        SearchRepositoryImpl(
            dataSource = SearchLocalDataSource(
                SearchRoomDatabase.getInstance(
                    androidApplication()
                ).searchDao()
            ),
            mapper = ListMapperImpl(get<SearchDtoToModelMapper>()),
            reversedMapper = get<SearchModelToDtoMapper>()
        )
    }

    // Menu data comes from string resources through the application's Resources.
    // MenuItemResponseMapper is constructed twice with the same arguments: once inside
    // MenuResponseMapper's list mapper and once as menuItemMapper. Each copy holds
    // androidApplication() as its context. That is the Application, which lives as long as the
    // process, so keeping it in a single does not pin an activity.
    single<MenuRepository> {
        MenuRepositoryImpl(
            dataSource = StringResourceDataSource(androidApplication().resources),
            menuMapper = MenuResponseMapper(
                menuListMapper = ListMapperImpl(
                    MenuItemResponseMapper(
                        listArgsMapper = NullableListMapperImpl(MenuItemArgResponseMapper()),
                        context = androidApplication()
                    )
                )
            ),
            menuItemMapper = MenuItemResponseMapper(
                listArgsMapper = NullableListMapperImpl(MenuItemArgResponseMapper()),
                context = androidApplication()
            ),
        )
    }

    // Built from a remote source alone, wrapping one dependency resolved by type.
    single<UserRepository> {
        UserRepositoryImpl(
            remoteDataSource = UserRemoteDataSourceImpl(get()),
        )
    }

    // The main mapper nests three levels. ListMapperImpl wraps ProfileFlowListMapper, whose list
    // mapper wraps ProfileFlowPagedMapper, which in turn takes sub-mappers for its item, submit,
    // status-list and category fields. ProfileDocumentMapper is built twice: bare for
    // documentMapper, and inside a pooled NullableListMapperImpl for documentListMapper.
    single<ProfileFlowRepository> {
        ProfileFlowRepositoryImpl(
            remoteDataSource = ProfileFlowRemoteDataSourceImpl(get()),
            mapper = ListMapperImpl(
                ProfileFlowListMapper(
                    listMapper = NullableListMapperImpl(
                        ProfileFlowPagedMapper(
                            documentItemMapper = NullableMapperImpl(ProfileDocumentItemMapper()),
                            submitMapper = NullableMapperImpl(ProfileDocumentSubmitMapper()),
                            documentStatusListMapper = NullableListMapperImpl(ProfileDocumentStatusMapper()),
                            documentCategoryMapper = NullableMapperImpl(ProfileDocumentCategoryMapper()),
                        )
                    )
                )
            ),
            documentFileMapper = ProfileDocumentFileMapper(ProfileDocumentFileRequestMapper()),
            documentMapper = ProfileDocumentMapper(),
            documentListMapper = PoolWrapper(
                pool = Pool(),
                mapper = NullableListMapperImpl(ProfileDocumentMapper())
            )
        )
    }

    // There are two pooled list mappers, one over location responses and one over cities, each
    // with its own Pool; the entity mapper is passed bare. LocationCityMapper is also created
    // separately in the member profile binding, so these instances are not shared between the two
    // repositories.
    single<LocationRepository> {
        LocationRepositoryImpl(
            remoteDataSource = LocationRemoteDataSourceImpl(get()),
            locationListMapper = PoolWrapper(
                pool = Pool(),
                mapper = NullableListMapperImpl(LocationResponseMapper())
            ),
            locationEntityMapper = LocationEntityMapper(),
            cityListMapper = PoolWrapper(
                pool = Pool(),
                mapper = NullableListMapperImpl(LocationCityMapper())
            )
        )
    }

    // All six sub-mappers of MemberProfileResponseMapper are wrapped, five in NullableMapperImpl
    // and the name list in NullableListMapperImpl. MemberProfileEmptyMapper appears twice inside
    // the contact mapper: bare as contactDataMapper and inside NullableListMapperImpl as
    // nameMapper. The request and entity mappers are passed bare.
    single<MemberProfileRepository> {
        MemberProfileRepositoryImpl(
            remoteDataSource = MemberProfileRemoteDataSourceImpl(get()),
            profileModelMapper = MemberProfileResponseMapper(
                stateMapper = NullableMapperImpl(LocationStateMapper()),
                cityMapper = NullableMapperImpl(LocationCityMapper()),
                contactMapper = NullableMapperImpl(
                    MemberProfileContactMapper(
                        contactDataMapper = MemberProfileEmptyMapper(),
                        nameMapper = NullableListMapperImpl(MemberProfileEmptyMapper()),
                    )
                ),
                addressModelMapper = NullableMapperImpl(MemberProfileAddressMapper()),
                listNameMapper = NullableListMapperImpl(MemberProfileNameMapper()),
                documentMapper = NullableMapperImpl(MemberProfileDocumentMapper())
            ),
            profileRequestMapper = MemberProfileRequestMapper(),
            profileEntityMapper = MemberProfileEntityMapper()
        )
    }

    // Uses a remote source, a FeelingCounterLocalSource and the Room DAO from
    // FeelingRoomDatabase.getInstance with the application. Here the DAO is read through the
    // feelingDao() function, whereas the nomenclature binding reads a property. All five mappers
    // are passed bare, with no list or pool wrapper.
    single<FeelingRepository> {
        FeelingRepositoryImpl(
            remoteDataSource = FeelingRemoteDataSourceImpl(get()),
            localDataSource = FeelingCounterLocalSource(),
            dao = FeelingRoomDatabase.getInstance(androidApplication()).feelingDao(),
            requestMapper = FeelingRequestMapper(),
            feelingCounterMapper = FeelingCounterMapper(),
            feelingCounterResponseMapper = FeelingCounterResponseMapper(),
            feelingEntityMapper = FeelingEntityMapper(),
            feelingSummaryMapper = FeelingSummaryMapper(),
        )
    }

    // Bound as TertiaryGroupRepository with WelleLixRepositoryImpl as the instance. There is no
    // data source; the group service is injected directly via get(). Only the search-response list
    // mapper is pooled. The model mapper and PlanResponseMapper, passed as planListMapper, are not
    // wrapped.
    single<TertiaryGroupRepository> {
        WelleLixRepositoryImpl(
            groupService = get(),
            welleLixListMapper = PoolWrapper(
                pool = Pool(),
                mapper = NullableListMapperImpl(WelleLixSearchResponseMapper())
            ),
            welleLixModelMapper = WelleLixResponseMapper(),
            planListMapper = PlanResponseMapper()
        )
    }

    // Only a remote source is supplied, created inline so this repository does not share it with
    // any other.
    single<JourneyRepository> {
        JourneyRepositoryImpl(
            remoteDataSource = JourneyRemoteDataSourceImpl(get()),
        )
    }

    // Uses one remote source and a single bare FeatureFlagMapper.
    single<FeatureFlagRepository> {
        FeatureFlagRepositoryImpl(
            remoteDataSource = FeatureFlagRemoteDatasourceImpl(get()),
            mapper = FeatureFlagMapper()
        )
    }

    // The service is injected directly, with no data source or mapper.
    single<AcceptJesusRepository> {
        AcceptJesusRepositoryImpl(
            generalService = get(),
        )
    }

    // The mapper comes from the container by explicit type, so PendingPaymentMapper must be bound
    // there; it is passed without any list wrapper.
    single<PaymentRepository> {
        PaymentRepositoryImpl(
            remoteDataSource = PaymentRemoteDataSourceImpl(get()),
            mapper = get<PendingPaymentMapper>(),
        )
    }

    // Bound as GuardianRepository while the object is KidsRepositoryImpl. Every element mapper is
    // fetched by explicit type and wrapped here. Response lists go in a PoolWrapper over
    // NullableListMapperImpl, several single request and response mappers in NullableMapperImpl,
    // and the reservation and not-identified check-in request lists in ListMapperImpl.
    // KidResponseMapper is requested twice; both slots hold the same object only if that type is
    // bound as a single.
    single<GuardianRepository> {
        KidsRepositoryImpl(
            remoteDataSource = KidsRemoteDataSourceImpl(get()),
            kidResponseListMapper = PoolWrapper(
                pool = Pool(),
                mapper = NullableListMapperImpl(get<KidResponseMapper>())
            ),
            notificationResponseListMapper = PoolWrapper(
                pool = Pool(),
                mapper = NullableListMapperImpl(get<KidsNotificationResponseMapper>())
            ),
            kidRequestMapper = NullableMapperImpl(get<KidRequestMapper>()),
            kidResponseMapper = get<KidResponseMapper>(),
            parentRequestMapper = NullableMapperImpl(get<GuardianRequestMapper>()),
            parentResponseMapper = NullableMapperImpl(get<GuardianResponseMapper>()),
            relativesRequestMapper = NullableMapperImpl(get<RelativesRequestMapper>()),
            relativesChangeRequestMapper = NullableMapperImpl(get<RelativesChangeRequestMapper>()),
            reservationRequestMapper = ListMapperImpl(get<ReservationRequestMapper>()),
            checkInRequestMapper = get<CheckInRequestMapper>(),
            checkInRequestNotIdentifiedMapper = ListMapperImpl(get<CheckRequestEntityToRequestMapper>()),
            kidConfigMapper = get<KidsConfigResponseMapper>(),
            reservationResponseListMapper = PoolWrapper(
                pool = Pool(),
                mapper = NullableListMapperImpl(get<KidsReservationResponseMapper>())
            ),
            checkInResponseMapper = get<CheckInResponseMapper>(),
            kidCheckoutResponseListMapper = PoolWrapper(
                pool = Pool(),
                mapper = NullableListMapperImpl(get<KidCheckoutResponseMapper>())
            ),
            checkoutResponseMapper = get<CheckoutResponseMapper>(),
        )
    }

    // Bound as LaunchedFeatureRepository with CyroDexRepositoryImpl as the instance, built from
    // one remote source.
    single<LaunchedFeatureRepository> {
        CyroDexRepositoryImpl(
            remoteCyroDexDataSource = CyroDexRemoteDataSourceImpl(get())
        )
    }

    // Takes only a remote source, whose dependency is resolved by the constructor's parameter
    // type.
    single<LoginRepository> {
        LoginRepositoryImpl(remoteDataSource = LoginRemoteDataSourceImpl(get()))
    }

    // No mapper is passed in; the repository gets just the remote source and its get()-resolved
    // dependency.
    single<NotificationRepository> {
        NotificationRepositoryImpl(
            remoteDataSource = NotificationRemoteDataSourceImpl(get())
        )
    }

    // Local-only. AppPreferences.localStorage() is called once, when this single is first
    // resolved, and its result backs an AppUpdateCacheImpl passed as the session storage.
    single<SessionRepository> {
        SessionRepositoryImpl(
            localStorage = AppUpdateCacheImpl(
                preferences = AppPreferences.localStorage()
            ),
        )
    }

    // The service is resolved by the parameter's type, and requests go through a bare
    // RequestPrayerRequestMapper.
    single<RequestPrayerRepository> {
        RequestPrayerRepositoryImpl(
            service = get(),
            mapper = RequestPrayerRequestMapper()
        )
    }

    // Bound as BankAccountApi with DonationRepositoryImpl as the instance. DonationTypeMapper is
    // built twice, each with its own PaymentOptionsMapper: once inside ListMapperImpl for the list
    // call and once bare for a single type. The request mapper takes PaymentDataRequestMapper
    // directly, whereas the event binding wraps that type in NullableMapperImpl. The response
    // mapper gets its own ThreeDSecureMapper.
    single<BankAccountApi> {
        DonationRepositoryImpl(
            service = get(),
            getTypesMapper = ListMapperImpl(
                DonationTypeMapper(
                    paymentOptionMapper = PaymentOptionsMapper()
                )
            ),
            getTypeMapper = DonationTypeMapper(
                paymentOptionMapper = PaymentOptionsMapper()
            ),
            requestMapper = DonationRequestMapper(PaymentDataRequestMapper()),
            responseMapper = DonationResponseMapper(ThreeDSecureMapper())
        )
    }

    // Built only from mappers, with nothing drawn from the container. CardNetworkClient serves as
    // the element mapper of a NullableListMapperImpl.
    single<CreditCardRepository> {
        CreditCardRepositoryImpl(
            creditCardMapper = CreditCardMapper(),
            cardNetworkMapper = NullableListMapperImpl(CardNetworkClient())
        )
    }

    // api and the data source's dependency come from two separate get() calls, each resolved by
    // its parameter type. LiveReactionItemMapper is constructed three times: inside
    // LiveResponseMapper through NullableMapperImpl, for latestReactionsMapper, and for
    // listReactionModelMapper. The last two each sit in a PoolWrapper with its own Pool. The extra
    // parentheses around recentReactionMapper's value do not change it.
    single<LiveRepository> {
        LiveRepositoryImpl(
            api = get(),
            remoteDataSource = LiveRemoteDataSourceImpl(get()),
            summaryModelMapper = LiveSummaryMapper(
                summaryResponseMapper = NullableListMapperImpl(
                    LiveResponseMapper(
                        recentReactionMapper = (
                            NullableMapperImpl(
                                LiveReactionItemMapper()
                            )
                            )
                    )
                ),
                latestReactionsMapper = PoolWrapper(
                    pool = Pool(),
                    mapper = NullableListMapperImpl(LiveReactionItemMapper())
                )
            ),
            listReactionModelMapper = PoolWrapper(
                pool = Pool(),
                mapper = NullableListMapperImpl(LiveReactionItemMapper())
            ),
            singleReactionModelMapper = LiveItemMapper()
        )
    }

    // Summary mapping pairs a ListMapperImpl over LiveReactionResponseMapper with a
    // NullableMapperImpl over a LiveReactionItemMapper that is separate from those in the live
    // binding. Requests go through ListMapperImpl over LiveReactionRequestMapper.
    single<LiveReactionRepository> {
        LiveReactionRepositoryImpl(
            remoteDataSource = LiveReactionRemoteDataSourceImpl(get()),
            summaryMapper = LiveReactionSummaryMapper(
                summaryResponseLisMapper = ListMapperImpl(LiveReactionResponseMapper()),
                accountResponseMapper = NullableMapperImpl(LiveReactionItemMapper())
            ),
            requestLiveMapper = ListMapperImpl(LiveReactionRequestMapper())
        )
    }

    // GroupService is requested with an explicit type argument, so it must be bound under that
    // exact type; the subgroup mapper is passed bare.
    single<SubgroupRepository> {
        SubgroupRepositoryImpl(
            service = get<GroupService>(),
            subgroupMapper = SubgroupMapper()
        )
    }
}
